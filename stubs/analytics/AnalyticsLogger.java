// Stand-in for the measurement SDK's logger: verbose, debug and error channels that write to android.util.Log.
package analytics;

import android.util.Log;

public final class AnalyticsLogger {
    public final Channel verbose;
    public final Channel debug;
    public final Channel error;

    public AnalyticsLogger(String tag) {
        verbose = new Channel(tag, Log.VERBOSE);
        debug = new Channel(tag, Log.DEBUG);
        error = new Channel(tag, Log.ERROR);
    }

    /** One log level. */
    public static final class Channel {
        private final String tag;
        private final int priority;

        Channel(String tag, int priority) {
            this.tag = tag;
            this.priority = priority;
        }

        public void log(String message) {
            Log.println(priority, tag, message);
        }

        /** A Throwable value is logged with its stack trace, any other value after the message. */
        public void log(Object value, String message) {
            if (value instanceof Throwable) {
                Log.println(priority, tag, message + "\n" + Log.getStackTraceString((Throwable) value));
            } else {
                logWithValue(value, message);
            }
        }

        public void logWithValue(Object value, String message) {
            Log.println(priority, tag, message + ", " + value);
        }
    }
}
