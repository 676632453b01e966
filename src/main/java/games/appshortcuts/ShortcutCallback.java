/*
 * Binder stub for the shortcuts service callback interface, settling one TaskCompletionSource per
 * call. dispatchTransaction reads a typed parcelable for each known code. A Status becomes an
 * ApiException on the task. A ShortcutsUpdate or Intent is accepted only by a
 * TypedShortcutCallback whose callbackType expects it. Only trySet methods are used, so the first
 * answer wins and later ones are ignored.
 */
package games.appshortcuts;

import android.content.Intent;
import android.os.Parcel;

import binder.BinderStub;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.ApiExceptionUtil;
import com.google.android.gms.tasks.TaskCompletionSource;

import games.GamesConstants;

public abstract class ShortcutCallback extends BinderStub {
    public final TaskCompletionSource callback;

    public ShortcutCallback(TaskCompletionSource job) {
        super("com.google.android.gms.games.internal.v2.appshortcuts.IAppShortcutsServiceCallback", 2);
        callback = job;
    }

    // Code 1 delivers a failure status, 2 a shortcuts update, 3 an intent
    @Override
    public final boolean dispatchTransaction(int code, Parcel parcel, Parcel reply) {
        boolean result;
        if (code != 1) {
            if (code != 2) {
                if (code != 3) {
                    // Unknown codes return false and leave the task unsettled.
                    return false;
                }
                result = true;
                Intent intent = (Intent) GamesConstants.readTyped(parcel, Intent.CREATOR);
                GamesConstants.finishRead(parcel);
                // Codes 2 and 3 require this object to be a TypedShortcutCallback.
                TypedShortcutCallback shortcutCallback = (TypedShortcutCallback) this;
                int type = shortcutCallback.callbackType;
                TaskCompletionSource job = shortcutCallback.callback;
                // Type 1 expects an intent: a null intent fails with status 17, and any other type
                // fails with status 10.
                switch (type) {
                    case 1:
                        if (intent == null) {
                            job.trySetException(ApiExceptionUtil.fromStatus(new Status(17, null, null, null)));
                            return result;
                        }
                        job.trySetResult(intent);
                        return result;
                    default:
                        job.trySetException(ApiExceptionUtil.fromStatus(new Status(10, null, null, null)));
                        return result;
                }
            }
            result = true;
            ShortcutsUpdate shortcutUpdate = (ShortcutsUpdate) GamesConstants.readTyped(parcel, ShortcutsUpdate.CREATOR);
            GamesConstants.finishRead(parcel);
            TypedShortcutCallback shortcutCallback = (TypedShortcutCallback) this;
            int type = shortcutCallback.callbackType;
            TaskCompletionSource job = shortcutCallback.callback;
            // Type 0 expects an update, with the same status 17 and 10 failures.
            switch (type) {
                case 0:
                    if (shortcutUpdate == null) {
                        job.trySetException(ApiExceptionUtil.fromStatus(new Status(17, null, null, null)));
                        return result;
                    }
                    job.trySetResult(shortcutUpdate);
                    return result;
                default:
                    job.trySetException(ApiExceptionUtil.fromStatus(new Status(10, null, null, null)));
                    return result;
            }
        }
        result = true;
        // Code 1 ignores callbackType and fails the task with whatever status was sent.
        Status status = (Status) GamesConstants.readTyped(parcel, Status.CREATOR);
        GamesConstants.finishRead(parcel);
        ApiException exception = ApiExceptionUtil.fromStatus(status);
        callback.trySetException(exception);
        return result;
    }
}
