// Stand-in for Kotlin's runtime intrinsics (checkNotNull, areEqual) and Result's createFailure.
package runtime;

import kotlin.jvm.internal.Intrinsics;
import results.Failure;

public final class Checks {
    private Checks() {
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** Wraps the exception as a failed result. */
    public static Object createFailure(Throwable exception) {
        return new Failure(exception);
    }
}
