/*
 * Robolectric tests that drive the app from the splash screen through the main menu into the game
 * screen, using the intents each activity records and clicks on its views. The helpers chain
 * together: launch builds the splash, launchMain idles past the splash delay and builds the
 * activity the splash started, and startGame clicks start and builds the game from that intent.
 * Activities and tests share the static AppState fields: the current puzzle, the preferences and
 * the screen width. Delayed posts on the paused main looper run only when idle advances its clock.
 */
package com.ixritro.puzzle.twopicsoneword;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import app.game.DatabaseHelper;
import app.game.ErrorReportTask;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.games.LeaderboardsClient;
import com.google.android.gms.internal.measurement.AppState;
import com.google.android.gms.internal.measurement.LogEventTask;
import com.google.firebase.analytics.FirebaseAnalytics;

import coroutines.CoroutineBuilders;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.GlobalScope;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** One test a job of the app, driven from the launcher through the app's own intents and views. */
@RunWith(RobolectricTestRunner.class)
public class AppJobsTest {
    /**
     * Store listing address of the app's own package, which the share, rate and ask-friend intents
     * are expected to contain.
     */
    private static final String STORE = "https://play.google.com/store/apps/details?id=com.ixritro.puzzle.twopicsoneword";

    /**
     * Advances the main looper's clock by ms so that posts delayed up to that long run now.
     */
    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(ms, TimeUnit.MILLISECONDS);
    }

    private static WelcomeActivity launch() {
        // setup() drives the activity through create, start and resume, so the splash's delayed
        // post is queued by the time this returns.
        return Robolectric.buildActivity(WelcomeActivity.class).setup().get();
    }

    private static MainActivity launchMain() {
        WelcomeActivity welcome = launch();
        // Idling exactly SPLASH_DELAY_MS fires the splash's hand-over. The intent it recorded is
        // then used to build MainActivity, so any extras it carries arrive.
        idle(WelcomeActivity.SPLASH_DELAY_MS);
        Intent next = shadowOf(welcome).getNextStartedActivity();
        return Robolectric.buildActivity(MainActivity.class, next).setup().get();
    }

    private static GameActivity startGame() {
        MainActivity main = launchMain();
        main.startBtn.performClick();
        GameActivity game = Robolectric.buildActivity(GameActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        // A short idle lets posts the game screen queues during setup run before tests inspect it.
        idle(10);
        return game;
    }

    private static Button[] tiles(GameActivity g) {
        return new Button[]{g.letter1, g.letter2, g.letter3, g.letter4, g.letter5, g.letter6,
                g.letter7, g.letter8, g.letter9, g.letter10, g.letter11, g.letter12};
    }

    /** Clicks, for each letter of the word, a visible tile that shows it. */
    private static void type(GameActivity game, String word) {
        // Tiles show upper-case letters, so the word is upper-cased first. The break clicks one
        // tile per letter, and a clicked tile turns invisible, so a repeated letter uses a second
        // tile; for "BOOK" it clicks a B, an O, another visible O, then a K. A letter with no
        // visible matching tile is skipped.
        for (char c : word.toUpperCase().toCharArray()) {
            for (Button tile : tiles(game)) {
                if (tile.getVisibility() == View.VISIBLE && tile.getText().toString().equals(String.valueOf(c))) {
                    tile.performClick();
                    break;
                }
            }
        }
    }

    /**
     * Appends each answer slot's text followed by '|'; an empty board of four slots gives "||||",
     * which tests build as "|".repeat(n).
     */
    private static String slots(GameActivity game) {
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < game.ansLayout1.getChildCount(); i++) {
            s.append(((TextView) game.ansLayout1.getChildAt(i)).getText()).append('|');
        }
        return s.toString();
    }

    /**
     * Returns the resource id the slot's background was inflated from. The tests read letter_bg1
     * as empty, letter_bg2 as filled, letter_bg3 as solved and letter_bg4 as wrong.
     */
    private static int slotBackground(GameActivity game, int i) {
        return shadowOf(game.ansLayout1.getChildAt(i).getBackground()).getCreatedFromResId();
    }

    /**
     * The app's toasts use a custom view whose text sits in R.id.msg; with no toast shown,
     * getLatestToast is null and this throws.
     */
    private static String toastText() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.msg)).getText().toString();
    }

    /**
     * Depth-first preorder walk that includes the root, so matches come back in layout order and
     * names.get(0) is the first row.
     */
    private static void collect(View view, int id, List<View> into) {
        if (view.getId() == id) into.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), id, into);
        }
    }

    private static AlertDialog winAndGetDialog(GameActivity game) {
        // Types the whole answer, then idles a second so a delayed win dialog can appear before
        // the latest alert dialog is read.
        type(game, AppState.puzzle.answer);
        idle(1000);
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private static int solvedCount(String answer) {
        // Reads the count column of the puzzle row for this answer. moveToFirst assumes the row
        // exists, and try-with-resources closes the cursor.
        SQLiteDatabase db = new DatabaseHelper(RuntimeEnvironment.getApplication()).getReadableDatabase();
        try (Cursor c = db.rawQuery("SELECT count FROM puzzle WHERE answer = ?", new String[]{answer})) {
            c.moveToFirst();
            return c.getInt(0);
        }
    }

    @Test
    public void launchSetsScreenWidthThenOpensMainMenu() {
        WelcomeActivity welcome = launch();
        assertEquals(welcome.getResources().getDisplayMetrics().widthPixels, AppState.screenWidthPx);
        assertTrue(AppState.bannerWidthDp > 0);
        // Nothing has started before the delay elapses; the hand-over comes only from the delayed
        // post.
        assertNull(shadowOf(welcome).getNextStartedActivity());
        idle(WelcomeActivity.SPLASH_DELAY_MS);
        assertEquals(MainActivity.class.getName(), shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
        assertTrue(welcome.isFinishing());
    }

    @Test
    public void mainMenuSizesButtonsShowsBannerLogsScreenAndAsksForNotifications() {
        MainActivity main = launchMain();
        // Button sizes derive from the shared screen width; at 1080 px the start button is (int)
        // (1080 / 2.5) = 432 and the share button is 1080 / 8 = 135.
        assertEquals((int) (AppState.screenWidthPx / 2.5), main.startBtn.getLayoutParams().width);
        assertEquals((int) (AppState.screenWidthPx / 2.5), main.leaderboardBtn.getLayoutParams().height);
        assertEquals(AppState.screenWidthPx / 8, main.shareBtn.getLayoutParams().width);
        assertTrue(main.adContainerView1.getChildAt(0) instanceof AdView);
        LogEventTask event = FirebaseAnalytics.getInstance(main).measurementClient.loggedEvents.get(0);
        assertEquals(FirebaseAnalytics.Event.SCREEN_VIEW, event.name);
        assertEquals("MainActivity", event.params.getString(FirebaseAnalytics.Param.SCREEN_CLASS));
        assertEquals("Main Screen", event.params.getString(FirebaseAnalytics.Param.SCREEN_NAME));
        // The test environment does not grant the request. The pause-and-resume below must leave
        // the same request object as the last one, proving no second request.
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        assertArrayEquals(new String[]{"android.permission.POST_NOTIFICATIONS"}, asked.requestedPermissions);
        // The resume after a denied request asks no more.
        ShadowInstrumentation.getInstrumentation().callActivityOnPause(main);
        ShadowInstrumentation.getInstrumentation().callActivityOnResume(main);
        assertSame(asked, shadowOf(main).getLastRequestedPermission());
    }

    @Test
    public void startButtonOpensGame() {
        MainActivity main = launchMain();
        main.startBtn.performClick();
        assertEquals(GameActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void shareButtonOffersStoreLinkThroughChooser() {
        MainActivity main = launchMain();
        main.shareBtn.performClick();
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the send intent, whose text is the info1 string, a newline, a space
        // and the store link.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(main.getString(R.string.info1) + "\n " + STORE, send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void rateButtonOpensStorePageInStoreApp() {
        MainActivity main = launchMain();
        main.ratingsBtn.performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(Uri.parse(STORE), intent.getData());
        // The rate intent is pinned to the store app's package, so it opens there rather than in a
        // browser.
        assertEquals("com.android.vending", intent.getPackage());
    }

    @Test
    public void leaderboardButtonStartsLeaderboardForResult() {
        MainActivity main = launchMain();
        main.leaderboardBtn.performClick();
        idle(10);
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(LeaderboardsClient.ACTION_VIEW_LEADERBOARD_SCORES, started.intent.getAction());
        // The leaderboard id extra must equal the app's leaderboard_id string resource.
        assertEquals(main.getString(R.string.leaderboard_id), started.intent.getStringExtra(LeaderboardsClient.EXTRA_LEADERBOARD_ID));
    }

    @Test
    public void backShowsExitDialogWithTenAppsYesExitsNoStays() {
        MainActivity main = launchMain();
        main.onBackPressed();
        idle(10);
        assertTrue(main.exitDialog.isShowing());
        List<View> names = new ArrayList<>();
        collect(main.exitDialog.getWindow().getDecorView(), R.id.name, names);
        // Each of the ten listed apps has one R.id.name view. The no button only dismisses the
        // dialog, and yes finishes the menu.
        assertEquals(10, names.size());
        assertEquals("2 pics 1 word", ((TextView) names.get(0)).getText().toString());
        main.exitDialog.findViewById(R.id.nobtn).performClick();
        assertFalse(main.exitDialog.isShowing());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        main.exitDialog.findViewById(R.id.yesbtn).performClick();
        assertTrue(main.isFinishing());
    }

    @Test
    public void tappingListedAppOpensItsStoreLink() {
        MainActivity main = launchMain();
        main.onBackPressed();
        idle(10);
        List<View> rows = new ArrayList<>();
        collect(main.exitDialog.getWindow().getDecorView(), R.id.name, rows);
        ((View) rows.get(1).getParent()).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals("https://play.google.com/store/apps/details?id=com.example.apps.gardentransparentphotoframes", intent.getDataString());
    }

    @Test
    public void levelShowsPuzzlePicturesLettersSlotsAndScore() {
        GameActivity game = startGame();
        String answer = AppState.puzzle.answer.toUpperCase();
        assertEquals(AppState.puzzle.image1, shadowOf(game.pic1.getDrawable()).getCreatedFromResId());
        assertEquals(AppState.puzzle.image2, shadowOf(game.pic2.getDrawable()).getCreatedFromResId());
        StringBuilder letters = new StringBuilder();
        for (Button tile : tiles(game)) letters.append(tile.getText());
        // Checks that the tiles contain the answer's letters as a multiset: each letter found is
        // struck out with '_', so an answer like "MOON" needs two O tiles.
        for (char c : answer.toCharArray()) {
            int at = letters.indexOf(String.valueOf(c));
            assertTrue(answer + " in " + letters, at >= 0);
            letters.setCharAt(at, '_');
        }
        assertEquals(answer.length(), game.ansLayout1.getChildCount());
        assertEquals("|".repeat(answer.length()), slots(game));
        // A fresh game starts at a score of 100, shown with two spaces after the colon.
        assertEquals("Score :  100", game.scoreTxt.getText().toString());
    }

    @Test
    public void tileFillsLeftmostSlotAndSlotGivesItBack() {
        GameActivity game = startGame();
        Button tile = game.letter5;
        String letter = tile.getText().toString();
        // letter5 is an arbitrary tile. Its letter goes into the leftmost empty slot, index 0, and
        // clicking that slot hands the letter back to the same tile.
        tile.performClick();
        assertEquals(View.INVISIBLE, tile.getVisibility());
        TextView slot = (TextView) game.ansLayout1.getChildAt(0);
        assertEquals(letter, slot.getText().toString());
        assertEquals(R.drawable.letter_bg2, slotBackground(game, 0));
        slot.performClick();
        assertEquals(View.VISIBLE, tile.getVisibility());
        assertEquals(letter, tile.getText().toString());
        assertEquals("", slot.getText().toString());
    }

    @Test
    public void wrongAnswerIsMarkedAndToldIncompleteIsNotJudged() {
        GameActivity game = startGame();
        String answer = AppState.puzzle.answer;
        // A single letter leaves the board incomplete, so no toast appears; slot 0 is filled and
        // slot 1 stays empty.
        type(game, answer.substring(0, 1));
        assertNull(ShadowToast.getLatestToast());
        assertEquals(R.drawable.letter_bg2, slotBackground(game, 0));
        assertEquals(R.drawable.letter_bg1, slotBackground(game, 1));
        // The rest of the answer is typed reversed, so for "CAT" the board reads "CTA". A full
        // wrong board turns slot 0 to the wrong background and shows ans_wrong.
        type(game, new StringBuilder(answer.substring(1)).reverse().toString());
        assertEquals(R.drawable.letter_bg4, slotBackground(game, 0));
        assertEquals(game.getString(R.string.ans_wrong), toastText());
    }

    @Test
    public void rightAnswerShowsWinDialogStoresAndSubmitsScore() {
        GameActivity game = startGame();
        AlertDialog win = winAndGetDialog(game);
        assertTrue(win.isShowing());
        assertEquals(AppState.puzzle.answer.toUpperCase(), ((TextView) win.findViewById(R.id.wordTxt)).getText().toString());
        assertEquals(R.drawable.letter_bg3, slotBackground(game, 0));
        // A win raises the score from 100 to 1100 and submits the same value to the leaderboard as
        // a long.
        assertEquals(1100, AppState.preferences.getInt("score", 0));
        assertEquals(Long.valueOf(1100), LeaderboardsClient.submittedScores.get(game.getString(R.string.leaderboard_id)));

        win.findViewById(R.id.next_level).performClick();
        // Marking both hints as used before the next win makes it add 200 instead of 1000.
        game.word1Used = true;
        game.word2Used = true;
        winAndGetDialog(game);
        assertEquals(1100 + 200, AppState.preferences.getInt("score", 0));
    }

    @Test
    public void nextLevelCountsSolvedPuzzleShowsAnotherAndInterstitialEveryFourth() {
        GameActivity game = startGame();
        Object firstAd = game.interstitialAd;
        assertNotNull(firstAd);
        // Levels 2 to 4 each solve the current puzzle and press next. The solved row's count
        // becomes 1, a different puzzle loads, levelCounter follows, and the slots are empty for
        // the new answer's length.
        for (int level = 2; level <= 4; level++) {
            String solved = AppState.puzzle.answer;
            winAndGetDialog(game).findViewById(R.id.next_level).performClick();
            idle(10);
            assertEquals(1, solvedCount(solved));
            assertNotEquals(solved, AppState.puzzle.answer);
            assertEquals(level, game.levelCounter);
            assertEquals("|".repeat(AppState.puzzle.answer.length()), slots(game));
            // The interstitial is shown (and then replaced by a fresh load) only at level 4.
            assertEquals(level < 4, game.interstitialAd == firstAd);
        }
    }

    @Test
    public void refreshKeepsPuzzleEmptiesSlotsAndReshufflesTiles() {
        GameActivity game = startGame();
        String answer = AppState.puzzle.answer;
        StringBuilder before = new StringBuilder();
        for (Button tile : tiles(game)) before.append(tile.getText());
        // Filling a slot first shows that refresh empties the slots and makes every tile visible
        // again while keeping the same puzzle.
        game.letter1.performClick();
        game.refreshBtn.performClick();
        StringBuilder after = new StringBuilder();
        for (Button tile : tiles(game)) {
            after.append(tile.getText());
            assertEquals(View.VISIBLE, tile.getVisibility());
        }
        assertEquals(answer, AppState.puzzle.answer);
        assertEquals("|".repeat(answer.length()), slots(game));
        assertNotEquals(before.toString(), after.toString());
    }

    @Test
    public void hintRevealsWordAfterRewardedAdOrSaysNoAds() {
        GameActivity game = startGame();
        game.word1Btn.performClick();
        // Confirming the hint dialog goes through the rewarded ad, and the idle lets its callback
        // run. The hint dialog then shows word1 in upper case.
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.okbtn).performClick();
        idle(10);
        assertTrue(game.word1Used);
        assertEquals(AppState.puzzle.word1.toUpperCase(),
                ((TextView) ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.wordTxt)).getText().toString());

        // With no rewarded ad loaded, confirming the second hint leaves word2Used false and shows
        // the no_ads toast.
        game.rewardedAd2 = null;
        game.word2Btn.performClick();
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.okbtn).performClick();
        assertFalse(game.word2Used);
        assertEquals(game.getString(R.string.no_ads), toastText());
    }

    @Test
    public void askFriendSharesJpegThroughFileProvider() throws Exception {
        GameActivity game = startGame();
        String[] packages = {"com.whatsapp", "com.facebook.katana", null};
        int[] buttons = {R.id.whatsappBtn, R.id.fbBtn, R.id.shareBtn};
        // The first two buttons target fixed app packages. The third goes through a chooser, whose
        // inner intent has no package. Each must carry the store link and a stream from the app's
        // file provider.
        for (int i = 0; i < 3; i++) {
            game.askFriend.performClick();
            idle(10);
            ShadowAlertDialog.getLatestAlertDialog().findViewById(buttons[i]).performClick();
            Intent intent = shadowOf(game).getNextStartedActivity();
            if (packages[i] == null) intent = intent.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(packages[i], intent.getPackage());
            assertTrue(intent.getStringExtra(Intent.EXTRA_TEXT).contains(STORE));
            Uri uri = intent.getParcelableExtra(Intent.EXTRA_STREAM);
            assertEquals(game.getString(R.string.file_provider_authorities), uri.getAuthority());
            try (InputStream in = game.getContentResolver().openInputStream(uri)) {
                // Reads the shared stream's first two bytes and compares them with fixed header
                // values.
                assertEquals(0xFF, in.read());
                assertEquals(0xD8, in.read());
            }
        }
    }

    @Test
    public void failingStepIsReportedInBackgroundAndScreenGoesOn() throws Exception {
        GameActivity game = startGame();
        // An extra plain view at the front of the slot row makes setLetter2 return false instead
        // of throwing. After that view is removed, a tile click still fills the first slot.
        game.ansLayout1.addView(new View(game), 0);
        assertFalse(game.setLetter2("1", "A"));
        game.ansLayout1.removeViewAt(0);
        game.letter1.performClick();
        assertFalse(slots(game).startsWith("|"));

        Deferred<Boolean> report = CoroutineBuilders.async(GlobalScope.INSTANCE, new ErrorReportTask(game, "test", "trace", null));
        // Polls up to 200 times at 50 ms, about ten seconds, for the background report to finish,
        // then expects it to have completed with false.
        for (int i = 0; i < 200 && !report.isCompleted(); i++) Thread.sleep(50);
        assertEquals(Boolean.FALSE, report.getCompleted());
    }
}
