/*
 * Handles the buttons of a GameActivity dialog held in a Ref.ObjectRef, choosing the action by
 * mode. Modes 0 and 1 close the dialog and show the matching rewarded ad, passing an
 * AdStateListener with the same mode so the reward reveals the matching word. If no ad is loaded
 * yet, a no-ads toast appears and loadAds2 is called. Any other mode closes the dialog, writes the
 * current puzzle's count plus one into the puzzle table through activity.db, closes the database
 * and moves on to the next level.
 */
package app.game;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.view.View;

import app.data.DatabaseManager;

import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.internal.measurement.AppState;
import com.ixritro.puzzle.twopicsoneword.GameActivity;
import com.ixritro.puzzle.twopicsoneword.R;

import coroutines.CoroutineBuilders;

import kotlin.ExceptionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

public final class AdDialogClickListener implements View.OnClickListener {
    // 0: first rewarded ad, 1: second rewarded ad, otherwise raise the puzzle count and reset the level
    public final int mode;
    /**
     * The dialog is read through element only at click time, so it can be assigned after this
     * listener is created.
     */
    public final Ref.ObjectRef dialog;
    /**
     * Supplies the rewarded-ad slots, the database manager and the level state that the branches
     * read or change.
     */
    public final GameActivity activity;

    @Override
    public final void onClick(View v) {
        final int mode = this.mode;
        final Ref.ObjectRef dialog = this.dialog;

        switch (mode) {
            case 0: {
                int zeroValue = GameActivity.zeroValue;
                Intrinsics.checkNotNullParameter(dialog, "$dialog1");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ((AlertDialog) dialog.element).dismiss();
                // The dialog is already dismissed before the ad or toast appears. Any exception
                // from showing is printed, and the click then ends with no further change.
                try {
                    RewardedAd ad = activity.rewardedAd1;
                    // A null rewardedAd1 means no ad has loaded or the last one was used, because
                    // AdLoadCallback and AdStateListener set it to null in those cases.
                    if (ad == null) {
                        String message = activity.getString(R.string.no_ads);
                        Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.no_ads)");
                        activity.showToast2(message);
                        activity.loadAds2();
                    } else {
                        // Mode 0 pairs this ad with AdStateListener mode 0, so a completed ad
                        // reveals word1 and clears rewardedAd1.
                        ad.show(activity, new AdStateListener(activity, 0));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            case 1: {
                int zeroValue = GameActivity.zeroValue;
                Intrinsics.checkNotNullParameter(dialog, "$dialog1");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ((AlertDialog) dialog.element).dismiss();
                try {
                    // Same steps as case 0 but on rewardedAd2, and AdStateListener mode 1 then
                    // reveals word2.
                    RewardedAd ad = activity.rewardedAd2;
                    if (ad == null) {
                        String message = activity.getString(R.string.no_ads);
                        Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.no_ads)");
                        activity.showToast2(message);
                        activity.loadAds2();
                    } else {
                        ad.show(activity, new AdStateListener(activity, 1));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            default: {
                int zeroValue = GameActivity.zeroValue;
                Intrinsics.checkNotNullParameter(dialog, "$dialog1");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ((AlertDialog) dialog.element).dismiss();
                DatabaseManager manager = activity.db;
                // Each missing activity.db in this branch ends in a Kotlin uninitialized-property
                // exception naming db. The field is read again before every use.
                if (manager != null) {
                    manager.open();
                    manager = activity.db;
                    if (manager != null) {
                        // The new count comes from the in-memory AppState.puzzle and the row is
                        // matched by its id; for example, a count of 2 with id 5 writes 3 into the
                        // row where id=5.
                        GameConfig config = AppState.puzzle;
                        int id = config.id;
                        int count = config.count + 1;
                        try {
                            ContentValues values = new ContentValues();
                            values.put("count", Integer.valueOf(count));
                            SQLiteDatabase database = (SQLiteDatabase) manager.database;
                            Intrinsics.checkNotNull(database);
                            // Only the count column changes, and if no row has that id, no row is
                            // updated.
                            database.update("puzzle", values, "id=" + id, null);
                        } catch (Exception e) {
                            // A failed update is not rethrown. Its stack trace is sent through
                            // ErrorReportTask, tagged with where it came from, and the flow still
                            // closes the database and advances the level.
                            Context context = (Context) manager.context;
                            String error = ExceptionsKt.stackTraceToString(e);
                            // report the failure in the background
                            try {
                                // async runs the report in GlobalScope, and its Deferred Boolean
                                // is handed to SuspendTaskA, which is launched on the main
                                // dispatcher. A failure to start either one is ignored.
                                Deferred<Boolean> deferred = CoroutineBuilders.async(GlobalScope.INSTANCE, new ErrorReportTask(context, "DBManager-updateLock()", error, null));
                                CoroutineBuilders.launch(Dispatchers.getMain(), new SuspendTaskA(deferred));
                            } catch (Exception ignored) {
                            }
                        }
                        manager = activity.db;
                        if (manager != null) {
                            // The close happens after the update whether or not it succeeded. The
                            // helper is closed too, then levelCounter rises by one before
                            // resetLevel is called.
                            manager.close();
                            manager = activity.db;
                            if (manager != null) {
                                SQLiteOpenHelper openHelper = (DatabaseHelper) manager.helper;
                                Intrinsics.checkNotNull(openHelper);
                                openHelper.close();
                                activity.levelCounter++;
                                activity.resetLevel();
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("db");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("db");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("db");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("db");
                    throw null;
                }
            }
        }
    }

    /**
     * mode selects the onClick branch; dialog and activity are stored as given.
     */
    public AdDialogClickListener(Ref.ObjectRef dialog, GameActivity activity, int mode) {
        this.mode = mode;
        this.dialog = dialog;
        this.activity = activity;
    }
}
