/*
 * Keeps one writable database of puzzle rows and a shared current puzzle in AppState.puzzle.
 * createDatabase must run first because it builds the helper that open() uses. openDatabase then
 * opens the connection and picks a puzzle. close picks the next puzzle before closing, so the
 * connection it reads from is still open. Each pick goes through nextPuzzle, which reads one row
 * into a GameConfig.
 */
package app.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import app.game.DatabaseHelper;
import app.game.GameConfig;

import com.google.android.gms.internal.measurement.AppState;
import com.ixritro.puzzle.twopicsoneword.R;

/**
 * Opens the puzzle database, fills it with the bundled puzzles on first use and picks the next
 * puzzle into AppState.puzzle: the one solved fewest times, ties at random.
 */
public final class DatabaseManager {
    // answer, pic1, pic1name, pic2, pic2name
    private static final Object[][] PUZZLES = {
            {"sunflower", R.drawable.pic_sun, "sun", R.drawable.pic_flower, "flower"},
            {"rainbow", R.drawable.pic_rain, "rain", R.drawable.pic_bow, "bow"},
            {"butterfly", R.drawable.pic_butter, "butter", R.drawable.pic_fly, "fly"},
            {"starfish", R.drawable.pic_star, "star", R.drawable.pic_fish, "fish"},
            {"cupcake", R.drawable.pic_cup, "cup", R.drawable.pic_cake, "cake"},
            {"football", R.drawable.pic_foot, "foot", R.drawable.pic_ball, "ball"},
    };

    public final Context context;
    public DatabaseHelper helper;
    public SQLiteDatabase database;

    public DatabaseManager(Context context) {
        this.context = context;
    }

    public void createDatabase() {
        helper = new DatabaseHelper(context);
        SQLiteDatabase db = helper.getWritableDatabase();
        // Seeding runs only when the puzzle table has no rows, so later calls add no duplicates.
        if (DatabaseUtils.queryNumEntries(db, "puzzle") == 0) {
            for (Object[] puzzle : PUZZLES) {
                ContentValues values = new ContentValues();
                values.put("answer", (String) puzzle[0]);
                values.put("pic1", (Integer) puzzle[1]);
                values.put("pic1name", (String) puzzle[2]);
                values.put("pic2", (Integer) puzzle[3]);
                values.put("pic2name", (String) puzzle[4]);
                // Every seeded row gets the same starting count, so at first all six puzzles tie
                // for the minimum.
                values.put("count", DatabaseHelper.INITIAL_COUNT);
                db.insert("puzzle", null, values);
            }
        }
    }

    public void open() {
        database = helper.getWritableDatabase();
    }

    public void openDatabase() {
        open();
        AppState.puzzle = nextPuzzle();
    }

    public void close() {
        AppState.puzzle = nextPuzzle();
        database.close();
    }

    private GameConfig nextPuzzle() {
        // The subquery finds the lowest count, and the outer query keeps one row with that count
        // at random; with counts 2, 1, 1, one of the two rows at 1 is chosen.
        try (Cursor cursor = database.rawQuery("SELECT id, answer, pic1, pic1name, pic2, pic2name, count FROM puzzle"
                + " WHERE count = (SELECT MIN(count) FROM puzzle) ORDER BY RANDOM() LIMIT 1", null)) {
            // With no rows, the current puzzle is kept unchanged.
            if (!cursor.moveToFirst()) {
                return AppState.puzzle;
            }
            GameConfig config = new GameConfig();
            // Column indexes follow the SELECT list, from id at 0 to count at 6.
            config.id = cursor.getInt(0);
            config.answer = cursor.getString(1);
            config.image1 = cursor.getInt(2);
            config.word1 = cursor.getString(3);
            config.image2 = cursor.getInt(4);
            config.word2 = cursor.getString(5);
            config.count = cursor.getInt(6);
            return config;
        }
    }
}
