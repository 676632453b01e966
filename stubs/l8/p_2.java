// Stand-in for Kotlin's two-argument function type (Function2) as the app's tasks implement it.
package l8;

public interface p_2 {
    Object c(Object first, Object second);
}
