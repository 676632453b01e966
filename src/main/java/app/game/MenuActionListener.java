/*
 * Handles a click for one menu action on MainActivity, with actionId fixed at construction
 * selecting it: new game, share, rate in the store, leaderboard, confirm exit or cancel exit. The
 * share, store and leaderboard branches swallow every Exception, so a failing action does nothing
 * visible instead of crashing the click. The leaderboard branch hands its result to ResultCallback
 * kind 0, which launches the returned intent through the activity's result launcher.
 */
package app.game;

import android.app.Application;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import adapters.CallbackAdapter;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.tasks.TaskImpl;
import com.ixritro.puzzle.twopicsoneword.GameActivity;
import com.ixritro.puzzle.twopicsoneword.MainActivity;
import com.ixritro.puzzle.twopicsoneword.R;

import com.google.android.gms.games.PlayGamesSdk;

import com.google.android.gms.games.GamesApiClient;
import com.google.android.gms.games.LeaderboardIntentRequest;
import com.google.android.gms.games.LeaderboardsClient;

public final class MenuActionListener implements View.OnClickListener {
    public final MainActivity activity;
    public final int actionId;

    @Override
    public final void onClick(View it) {
        switch (actionId) {
            case 0: {
                // Start a new game.
                activity.startActivity(new Intent(activity, GameActivity.class));
                return;
            }
            case 1: {
                // Share the store link of the app.
                try {
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.SEND");
                    // The shared text is the info1 string, a newline, then the store URL built
                    // from this package's name.
                    String string = activity.getString(R.string.info1);
                    intent.putExtra("android.intent.extra.TEXT",
                            string + "\n https://play.google.com/store/apps/details?id=" + activity.getPackageName());
                    intent.setType("text/plain");
                    // The chooser lets the user pick the receiving app every time.
                    activity.startActivity(Intent.createChooser(intent, "Send to..."));
                } catch (Exception e) {}
                return;
            }
            case 2: {
                // Open the store page, in the store app if it is installed.
                try {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse("https://play.google.com/store/apps/details?id="
                            + activity.getPackageName()));
                    // Pinning the package makes startActivity throw ActivityNotFoundException when
                    // the store app is absent. The catch below retries the same URL with no
                    // package, so any app that handles it can open it; with none, nothing opens.
                    intent.setPackage("com.android.vending");
                    activity.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    try {
                        activity.startActivity(new Intent("android.intent.action.VIEW",
                                Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
                    } catch (Exception e2) {}
                } catch (Exception e) {}
                return;
            }
            case 3: {
                // Request the leaderboard intent and launch it once it arrives.
                try {
                    // checkState throws IllegalStateException when the SDK is not initialized; the
                    // catch below swallows it, so the click then does nothing.
                    Preconditions.checkState(PlayGamesSdk.initialized,
                            "PlayGamesSdk has not been initialized. Ensure that PlayGamesSdk.initialize() has been called.");
                    Preconditions.checkState(PlayGamesSdk.initialized,
                            "PlayGamesSdk has not been initialized. Ensure that PlayGamesSdk.initialize() has been called.");
                    Application application = ((PlayGamesSdk) PlayGamesSdk.instance.get()).application;
                    LeaderboardsClient client = new LeaderboardsClient(25, GamesApiClient.create(application));
                    String leaderboardId = activity.getString(R.string.leaderboard_id);
                    // The request carries the leaderboard id from resources, with -1 for both
                    // other fields.
                    Task task = client.getLeaderboardIntent(new LeaderboardIntentRequest(-1, -1, leaderboardId));
                    // On success, the intent reaches ResultCallback kind 0 on the main thread
                    // through a CallbackAdapter of kind 15.
                    ResultCallback callback = new ResultCallback(0, activity);
                    CallbackAdapter listener = new CallbackAdapter(15, callback);
                    TaskImpl taskImpl = (TaskImpl) task;
                    taskImpl.addOnSuccessListener(TaskExecutors.MAIN_THREAD, listener);
                } catch (Exception e) {}
                return;
            }
            case 4: {
                // Confirm exit.
                Dialog exitDialog = activity.exitDialog;
                // exitDialog must be set before either exit branch runs; dismissing it before
                // finish() keeps the dialog from outliving the activity's window.
                exitDialog.dismiss();
                activity.finish();
                return;
            }
            // Every actionId other than 0 to 4 only dismisses the exit dialog and keeps the
            // activity open.
            default: {
                // Cancel exit.
                Dialog exitDialog = activity.exitDialog;
                exitDialog.dismiss();
                return;
            }
        }
    }

    public MenuActionListener(MainActivity mainActivity, int n) {
        this.actionId = n;
        this.activity = mainActivity;
    }
}
