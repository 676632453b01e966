/*
 * Opens the app's SQLite database named braingame at schema version 1 and creates its single
 * puzzle table on the first open. A failure while creating the table is reported in the background
 * through ErrorReportTask rather than thrown, which leaves the database without the table.
 */
package app.game;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import coroutines.CoroutineBuilders;

import kotlin.ExceptionsKt;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

public final class DatabaseHelper extends SQLiteOpenHelper {
    public static final int INITIAL_COUNT = 0;
    public final Context context;

    @Override
    public final void onCreate(SQLiteDatabase db) {
        Intrinsics.checkNotNullParameter(db, "db");
        try {
            // id autoincrements and answer is UNIQUE, so a second row with an answer already
            // stored is rejected. count is the column AdDialogClickListener raises by one.
            db.execSQL("CREATE TABLE puzzle (id INTEGER PRIMARY KEY AUTOINCREMENT,answer INTEGER UNIQUE,pic1 INTEGER,pic1name TEXT,pic2 INTEGER,pic2name TEXT,count INTEGER )");
        } catch (Exception e) {
            String error = ExceptionsKt.stackTraceToString(e);
            // report the failure in the background
            try {
                Deferred<Boolean> deferred = CoroutineBuilders.async(GlobalScope.INSTANCE, new ErrorReportTask(context, "DatabaseHelper - onCreate", error, null));
                CoroutineBuilders.launch(Dispatchers.getMain(), new SuspendTaskA(deferred));
            } catch (Exception ignored) {
            }
        }
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        Intrinsics.checkNotNullParameter(db, "db");
    }

    public DatabaseHelper(Context mycontext) {
        // Uses the database name braingame, the default cursor factory and schema version 1.
        super(mycontext, "braingame", null, 1);
        Intrinsics.checkNotNullParameter(mycontext, "mycontext");
        this.context = mycontext;
    }
}
