// Stand-in for Play services' ApiExceptionUtil: turns a failed status into the exception a task fails with.
package com.google.android.gms.common.internal;

import api.ApiCallException;

import com.google.android.gms.common.api.Status;

public final class ApiExceptionUtil {
    private ApiExceptionUtil() {
    }

    public static ApiCallException fromStatus(Status status) {
        return new ApiCallException(status);
    }
}
