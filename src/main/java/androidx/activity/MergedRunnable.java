/*
 * Runs one deferred action on a single target; kind, fixed at construction, chooses both the
 * action and the type target must have. The actions cover options-menu refresh, fully-drawn
 * reporting, activity recreation, soft-keyboard display, process-wide pause and stop dispatch,
 * side-sheet settling, carousel and text-field updates, installation refresh, message-queue
 * persistence, a service timeout, showing a dialog and leaving the welcome screen. No state is
 * held here apart from the two final fields; each branch reads or changes only what its target
 * exposes.
 */
package androidx.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.app.ActivityRecreator;
import androidx.core.app.RecreateRunnable;
import androidx.customview.widget.ViewDragHelper;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import adapters.CallbackAdapter;

import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.ClearTextEndIconDelegate;
import com.google.android.material.textfield.DropdownMenuEndIconDelegate;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.installations.FirebaseInstallations;
import com.google.firebase.messaging.ServiceRequest;
import com.google.firebase.messaging.SharedPreferencesQueue;
import com.ixritro.puzzle.twopicsoneword.MainActivity;
import com.ixritro.puzzle.twopicsoneword.WelcomeActivity;

import executors.TaskExecutor;

import work.ScheduledTask;

import java.lang.reflect.Method;
import java.util.ArrayDeque;

import kotlin.jvm.internal.Ref;

/**
 * Each value of kind expects a different type in target, and a mismatch throws ClassCastException. Values
 * 3 and 9 have no branch and fall to default, which casts A to WelcomeActivity.
 */
public final class MergedRunnable implements Runnable {
    public final int kind;
    public final Object target;

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ((ComponentActivity) target).invalidateOptionsMenu();
                return;
            case 1: {
                ReportFullyDrawnExecutor executor = (ReportFullyDrawnExecutor) target;
                // The pending runnable runs once and is then cleared, so a second run() does
                // nothing; if it throws, the field stays set.
                Runnable runnable = executor.currentRunnable;
                if (runnable != null) {
                    runnable.run();
                    executor.currentRunnable = null;
                }
                return;
            }
            case 2:
                FullyDrawnReporter.runReport((FullyDrawnReporter) target);
                return;
            case 4: {
                // Recreate the activity, through the activity thread where the platform needs it.
                Activity activity = (Activity) target;
                // A finishing activity is left alone.
                if (!activity.isFinishing()) {
                    int sdkInt = Build.VERSION.SDK_INT;
                    boolean recreated = false;
                    // From API 28 the platform recreate() is used directly; lower levels try the
                    // reflective path first.
                    if (sdkInt >= 28) {
                        activity.recreate();
                        recreated = true;
                    } else {
                        // API 26 and 27 need the relaunch method. The reflective path is skipped,
                        // and the plain recreate below follows, when that method is needed but
                        // missing or when neither performStop method was found.
                        boolean needsRelaunch = sdkInt == 26 || sdkInt == 27;
                        Method relaunchMethod = ActivityRecreator.requestRelaunchActivityMethod;
                        if (!(needsRelaunch && relaunchMethod == null
                                || ActivityRecreator.performStopActivity2ParamsMethod == null
                                        && ActivityRecreator.performStopActivity3ParamsMethod == null)) {
                            try {
                                // The activity token and its main thread are both read
                                // reflectively; if either is null, recreated stays false and the
                                // plain recreate below runs.
                                Object token = ActivityRecreator.tokenField.get(activity);
                                if (token != null) {
                                    Object activityThread = ActivityRecreator.mainThreadField.get(activity);
                                    if (activityThread != null) {
                                        Application application = activity.getApplication();
                                        ActivityRecreator.LifecycleCheckCallbacks callbacks = new ActivityRecreator.LifecycleCheckCallbacks(activity);
                                        application.registerActivityLifecycleCallbacks(callbacks);
                                        Handler handler = ActivityRecreator.mainHandler;
                                        handler.post(new RecreateRunnable(callbacks, token, 2));
                                        try {
                                            if (needsRelaunch) {
                                                // The nine arguments are the token followed by
                                                // nulls, a 0 and false flags, in the order the
                                                // reflected method takes them; only the token varies
                                                // between calls.
                                                Object[] args = new Object[9];
                                                args[0] = token;
                                                args[1] = null;
                                                args[2] = null;
                                                args[3] = 0;
                                                Boolean no = Boolean.FALSE;
                                                args[4] = no;
                                                args[5] = null;
                                                args[6] = null;
                                                args[7] = no;
                                                args[8] = no;
                                                relaunchMethod.invoke(activityThread, args);
                                            } else {
                                                activity.recreate();
                                            }
                                        } finally {
                                            // Placed in finally so the second runnable, which
                                            // holds the application and the callbacks, is queued
                                            // even if the relaunch throws.
                                            handler.post(new RecreateRunnable(application, callbacks, 3));
                                        }
                                        recreated = true;
                                    }
                                }
                            } catch (Throwable e) {
                                // Fall back to a plain recreate below.
                            }
                        }
                    }
                    // Reached with recreated false below API 28 when the reflective path was
                    // skipped, found a null or threw; e.g. API 27 with no relaunch method comes
                    // straight here.
                    if (!recreated) {
                        activity.recreate();
                    }
                }
                return;
            }
            case 5: {
                View view = (View) target;
                ((InputMethodManager) view.getContext().getSystemService("input_method")).showSoftInput(view, 0);
                return;
            }
            case 6: {
                ProcessLifecycleOwner owner = (ProcessLifecycleOwner) target;
                // ON_PAUSE is sent only when no activity is resumed, and ON_STOP only when none is
                // started and the pause has already gone out, so ON_STOP never comes before
                // ON_PAUSE; e.g. resumed 0 and started 1 sends only ON_PAUSE.
                if (owner.resumedCounter == 0) {
                    owner.pauseSent = true;
                    owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
                }
                if (owner.startedCounter == 0 && owner.pauseSent) {
                    owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
                    owner.stopSent = true;
                }
                return;
            }
            case 7: {
                ScheduledTask task = (ScheduledTask) target;
                // The task is wrapped in a CallbackAdapter of kind 5 and handed to the task's own
                // executor.
                CallbackAdapter adapter = new CallbackAdapter(5, task);
                ((TaskExecutor) task.executor).execute(adapter);
                return;
            }
            case 8:
                ((CarouselLayoutManager) target).refreshKeylineState();
                return;
            case 10: {
                SideSheetBehavior.StateSettlingTracker tracker = (SideSheetBehavior.StateSettlingTracker) target;
                // Cleared first, before either branch runs, to record that this settling runnable
                // is no longer pending.
                tracker.isContinueSettlingRunnablePosted = false;
                ViewDragHelper dragHelper = tracker.behavior.viewDragHelper;
                // While the drag helper still reports movement, settling continues toward
                // targetState; once it stops, or if there is no helper, targetState is committed
                // only if the behavior's state is still 2.
                if (dragHelper != null && dragHelper.continueSettling()) {
                    tracker.continueSettlingToState(tracker.targetState);
                } else {
                    SideSheetBehavior behavior = (SideSheetBehavior) tracker.behavior;
                    if (behavior.state == 2) {
                        behavior.setStateInternal(tracker.targetState);
                    }
                }
                return;
            }
            case 11:
                ((ClearTextEndIconDelegate) target).animateIcon(true);
                return;
            case 12: {
                DropdownMenuEndIconDelegate delegate = (DropdownMenuEndIconDelegate) target;
                boolean popupShowing = delegate.autoCompleteTextView.isPopupShowing();
                delegate.setEndIconChecked(popupShowing);
                // dropdownPopupDirty always mirrors the popup state just read, the same value as the
                // end-icon check.
                delegate.dropdownPopupDirty = popupShowing;
                return;
            }
            case 13:
                ((TextInputLayout) target).editText.requestLayout();
                return;
            case 14:
                ((FirebaseInstallations) target).refresh(false);
                return;
            case 15: {
                // Persist the queue as one separator-joined string.
                SharedPreferencesQueue queue = (SharedPreferencesQueue) target;
                // Iteration and commit both happen while holding the deque's monitor. Each item is
                // followed by the separator, so items "a" and "b" with separator "," store "a,b,",
                // and an empty queue stores an empty string.
                synchronized ((ArrayDeque) queue.internalQueue) {
                    SharedPreferences.Editor editor = ((SharedPreferences) queue.sharedPreferences).edit();
                    String key = (String) queue.queueName;
                    StringBuilder builder = new StringBuilder();
                    for (String item : (ArrayDeque<String>) queue.internalQueue) {
                        builder.append(item);
                        builder.append((String) queue.itemSeparator);
                    }
                    // commit() writes synchronously before run() returns, unlike apply().
                    editor.putString(key, builder.toString()).commit();
                    return;
                }
            }
            case 16: {
                ServiceRequest request = (ServiceRequest) target;
                Log.w("FirebaseMessaging",
                        "Service took too long to process intent: " + request.intent.getAction() + " finishing.");
                // Completing with null releases whatever waits on this request once the timeout
                // warning is logged.
                request.completion.complete(null);
                return;
            }
            case 17: {
                Ref.ObjectRef dialogHolder = (Ref.ObjectRef) target;
                ((AlertDialog) dialogHolder.element).show();
                return;
            }
            // Reached by every kind without a case, including 3 and 9. Calling finish() after
            // startActivity takes the welcome screen off the back stack, so pressing back in
            // MainActivity does not return to it.
            default: {
                WelcomeActivity activity = (WelcomeActivity) target;
                activity.startActivity(new Intent(activity, MainActivity.class));
                activity.finish();
                return;
            }
        }
    }

    public MergedRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
