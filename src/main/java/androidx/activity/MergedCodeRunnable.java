/*
 * Runs one deferred call picked by kind, using two object slots and an int code. The dedicated
 * constructors fix kind for their case. run() casts first and second to the types that kind
 * expects, and passes code along as the request code, event code, mode, id or other value each
 * call takes. Constructors that take a list or a single init callback always build kind 5, and the
 * one that takes an Intent always builds kind 6.
 */
package androidx.activity;

import android.app.Activity;
import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.core.app.ActivityCompat;
import androidx.emoji2.text.EmojiCompat;
import androidx.work.impl.background.systemalarm.SystemAlarmDispatcher;
import androidx.work.impl.foreground.SystemForegroundService;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.games.LeaderboardsClient;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import fontrequest.FailureNotifier;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

/**
 * kind selects the action. The two four-argument constructors differ only in argument types, and they
 * place the object arguments into first and second differently.
 */
public final class MergedCodeRunnable implements Runnable {
    /**
     * Every constructor sets this, and any value outside 0 to 7 reaches the default branch in
     * run().
     */
    public int kind;
    public final Object first;
    public final int code;
    public final Object second;

    /**
     * Delegates to the list constructor, so the result is kind 5 with its own copy of list and a
     * null first.
     */
    public MergedCodeRunnable(int code, ArrayList list) {
        this(list, code, null);
    }

    @Override
    public final void run() {
        // Shared loop index for the permission and init-callback branches; it starts at 0 in
        // whichever branch runs.
        int i = 0;
        switch (kind) {
            case 0: {
                // Deliver the result to its registered callback, or keep it as pending.
                ActivityResultRegistry registry = (ComponentActivityResultRegistry) first;
                Object result = ((ActivityResultContract.SynchronousResult) second).value;
                // code is the request code; if no key is mapped to it, the result is dropped.
                String key = registry.rcToKey.get(code);
                if (key != null) {
                    ActivityResultRegistry.CallbackAndContract entry = registry.keyToCallback.get(key);
                    if (entry != null) {
                        ActivityResultCallback callback = entry.callback;
                        if (callback != null) {
                            // remove() returns true only if the key was launched, so a callback
                            // gets a result at most once per launch; if the callback is registered
                            // but its key was not launched, the result is dropped rather than
                            // stored.
                            if (registry.launchedKeys.remove(key)) {
                                callback.onActivityResult(result);
                            }
                            return;
                        }
                    }
                    // With no live callback, the result replaces any raw pending result under the
                    // same key; e.g. request code 7 mapped to key "k" with no callback stores the
                    // value in parsedPendingResults under "k".
                    registry.pendingResults.remove(key);
                    registry.parsedPendingResults.put(key, result);
                }
                return;
            }
            // Result code 0, with the exception packed into the intent extra, lets the normal
            // result path report the failed IntentSender launch.
            case 1: {
                ((ComponentActivityResultRegistry) first)
                        .dispatchResult(code, 0,
                        new Intent().setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
                        .putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION",
                        (IntentSender.SendIntentException) second));
                return;
            }
            case 2:
                ((FailureNotifier) first).callback.onFailed(code);
                return;
            case 3: {
                String[] permissions = (String[]) second;
                int[] grantResults = new int[permissions.length];
                Context context = (Activity) first;
                PackageManager packageManager = context.getPackageManager();
                String packageName = context.getPackageName();
                // Each result is the package's current permission state from the PackageManager;
                // an empty array still reaches the callback, with an empty result array.
                int length = permissions.length;
                for (; i < length; i++) {
                    grantResults[i] = packageManager.checkPermission(permissions[i], packageName);
                }
                ((ActivityCompat.OnRequestPermissionsResultCallback) context).onRequestPermissionsResult(code, permissions, grantResults);
                return;
            }
            case 4: {
                FullScreenContentCallback contentCallback = (FullScreenContentCallback) ((LeaderboardsClient) second).delegate;
                // With no delegate set, the ad event for code is skipped.
                if (contentCallback != null) {
                    contentCallback.onAdEvent(code);
                }
                return;
            }
            case 5: {
                List list = (List) second;
                int size = list.size();
                // Only mode 1 calls onInitialized() on each callback. Any other mode only touches each
                // element.
                if (code != 1) {
                    for (; i < size; i++) {
                        ((EmojiCompat.InitCallback) list.get(i)).getClass();
                    }
                } else {
                    for (; i < size; i++) {
                        ((EmojiCompat.InitCallback) list.get(i)).onInitialized();
                    }
                }
                return;
            }
            // The Intent constructor stores the dispatcher in second and the intent in first for
            // this branch.
            case 6:
                ((SystemAlarmDispatcher) second).add(code, (Intent) first);
                return;
            case 7:
                ((SystemForegroundService) first).mNotificationManager.notify(code, (Notification) second);
                return;
            // Every kind outside 0 to 7 lands here, so first must be a BottomSheetBehavior and
            // second a View.
            default:
                ((BottomSheetBehavior) first).startSettling(code, (View) second, false);
                return;
        }
    }

    public MergedCodeRunnable(EmojiCompat.InitCallback initCallback, int code) {
        // Wraps the single callback in a one-element list after a null check, so a null callback
        // fails at construction rather than in run().
        this((List) Arrays.asList(new EmojiCompat.InitCallback[] {
                Objects.requireNonNull(initCallback, "initCallback cannot be null")}), code, null);
    }

    public MergedCodeRunnable(Object first, int code, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.code = code;
        this.second = second;
    }

    public MergedCodeRunnable(Object second, Intent intent, int code) {
        kind = 6;
        this.second = second;
        first = intent;
        this.code = code;
    }

    /**
     * Overload choice depends on argument order: an Object in the second position selects this
     * constructor, and that object is stored in second.
     */
    public MergedCodeRunnable(Object first, Object second, int code, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.code = code;
    }

    /**
     * A null list throws here; copying it keeps later changes to the caller's list out of run(). e
     * is stored in first.
     */
    public MergedCodeRunnable(List list, int code, Throwable e) {
        kind = 5;
        if (list == null) {
            throw new NullPointerException("initCallbacks cannot be null");
        }
        second = new ArrayList<>(list);
        this.code = code;
        first = e;
    }
}
