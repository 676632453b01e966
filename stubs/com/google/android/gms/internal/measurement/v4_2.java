// Stand-in for Play services' Preconditions helpers: argument, state, thread and null checks.
package com.google.android.gms.internal.measurement;

import android.os.Looper;

import api.ApiCallException;

import com.google.android.gms.common.api.Status;

public final class v4_2 {
    private v4_2() {
    }

    /** checkNotNull. */
    public static <T> T k(T reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }

    /** checkNotNull, used on a task's exception. */
    public static <R> R T(R reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }

    /** checkMainThread. */
    public static void f(String message) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException(message);
        }
    }

    /** checkArgument. */
    public static void d(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    /** checkState. */
    public static void m(String message, boolean state) {
        if (!state) {
            throw new IllegalStateException(message);
        }
    }

    /** Turns a failed status into the exception a task fails with. */
    public static ApiCallException y(Status status) {
        return new ApiCallException(status);
    }
}
