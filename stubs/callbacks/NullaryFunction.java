// Stand-in for Kotlin's Function0: a no-argument function.
package callbacks;

public interface NullaryFunction extends kotlin.jvm.functions.Function0<Object> {
}
