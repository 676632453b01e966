// Stand-in for the measurement SDK's persisted session values, kept in memory.
package analytics;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public final class AnalyticsPrefs {
    /** A session ends after 30 minutes without activity. */
    public static final long SESSION_TIMEOUT_MS = 30L * 60L * 1000L;

    public final AtomicBoolean sessionStartPending = new AtomicBoolean();
    public final AtomicLong lastActiveTime = new AtomicLong();
    public final AtomicLong sessionId = new AtomicLong();
    public final AtomicReference<String> ffrValue = new AtomicReference<>();

    public boolean isSessionExpired(long nowMs) {
        return nowMs - lastActiveTime.get() > SESSION_TIMEOUT_MS;
    }
}
