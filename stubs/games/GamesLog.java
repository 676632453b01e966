// Stand-in for the Play Games logger: debug lines go to android.util.Log.
package games;

import android.util.Log;

public final class GamesLog {
    private GamesLog() {
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }
}
