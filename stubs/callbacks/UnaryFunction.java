// Stand-in for Kotlin's one-argument function type (kotlin.jvm.functions.Function1).
package callbacks;

import kotlin.jvm.functions.Function1;

public interface UnaryFunction extends Function1<Object, Object> {
    @Override
    Object invoke(Object value);
}
