// Stand-in for Kotlin's null-check intrinsics as the app's code calls them (hands on to kotlin-stdlib).
package i7;

import kotlin.ExceptionsKt;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

public final class i_2 {
    private i_2() {
    }

    /** A non-null parameter check: throws when value is null. */
    public static void i(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    /** A non-null check on an expression's value. */
    public static void h(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** Throws NullPointerException when value is null. */
    public static void f(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /** Always throws: a lateinit property read before it was set. */
    public static void B(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /** The throwable's stack trace as text. */
    public static String z(Throwable throwable) {
        return ExceptionsKt.stackTraceToString(throwable);
    }

    /** Rethrows the exception of a failed result; does nothing for a value. */
    public static void A(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
