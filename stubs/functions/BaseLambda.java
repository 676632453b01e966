// Stand-in for Kotlin's lambda base class (extends kotlin.jvm.internal.Lambda).
package functions;

import kotlin.jvm.internal.Lambda;

public abstract class BaseLambda extends Lambda<Object> {
    public BaseLambda(int arity) {
        super(arity);
    }
}
