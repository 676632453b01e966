// Stand-in for Kotlin's Continuation as the app's task classes pass it around (only passed through, never resumed).
package e8;

public interface e_2 {
}
