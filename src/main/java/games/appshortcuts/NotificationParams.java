/*
 * Wraps one target object whose type depends on the constructor. Each instance method casts target
 * to the type it serves, so calling a method on an instance built around another type throws
 * ClassCastException. The targets are a copied Bundle for notification keys, a ShortcutManager for
 * applying a ShortcutsUpdate, an AppSetIdClient for remapping failures, a GamesApiManager for
 * sign-in, an ActivityResumedTracker for analytics sessions, a TaskCompletionSource for auth
 * results and a CodedOutputStream for protobuf fields. getLocalizedString reads through
 * getNotificationString and getJsonArrayValue, and both session methods end in logSessionStart.
 * writeMessageField and writeGroupField pass this writer to the Schema for nested fields.
 */
package games.appshortcuts;

import android.app.ActivityManager;
import android.content.pm.ShortcutManager;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import analytics.ActivityResumedTracker;
import analytics.AnalyticsComponent;
import analytics.AnalyticsFlags;
import analytics.AnalyticsHost;
import analytics.AnalyticsLogger;
import analytics.AnalyticsPrefs;

import async.TaskStep;

import clock.SystemClockSource;

import com.google.android.gms.appset.AppSetIdClient;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.games.AuthenticationResult;
import com.google.android.gms.internal.measurement.AbstractMessageLite;
import com.google.android.gms.internal.measurement.FeatureFlagAccessor;
import com.google.android.gms.internal.measurement.MessageLite;
import com.google.android.gms.internal.measurement.Schema;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.DirectExecutor;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.TaskImpl;
import com.google.android.gms.tasks.Tasks;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;

import games.AuthRequest;
import games.AuthResponse;
import games.AuthResult;
import games.AuthState;
import games.GamesApiManager;
import games.GamesLog;
import games.SignInType;

import listeners.ForwardingListener;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.MissingFormatArgumentException;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONArray;
import org.json.JSONException;

public final class NotificationParams implements TaskStep, Continuation, OnCompleteListener, OnSuccessListener {
    /**
     * Set once per instance; which methods may be called depends entirely on the runtime type
     * stored here.
     */
    public final Object target;

    public NotificationParams(Bundle bundle) {
        // Copies the bundle, so later changes by the caller don't affect lookups here.
        target = new Bundle(bundle);
    }

    /**
     * Generic form, used for targets with no dedicated constructor such as a ShortcutManager,
     * AppSetIdClient, GamesApiManager, ActivityResumedTracker or TaskCompletionSource; it does no
     * null check.
     */
    public NotificationParams(Object obj) {
        target = obj;
    }

    public NotificationParams(AnalyticsComponent component) {
        // Rejects a null component up front instead of failing at its first use.
        Preconditions.checkNotNull(component);
        target = component;
    }

    public NotificationParams(CodedOutputStream output) {
        if (output == null) {
            throw new NullPointerException("output");
        }
        this.target = output;
    }

    /**
     * True only when the flag is exactly "1" under "gcm.n.e" or its "gcm.notification.e" form;
     * unlike getBooleanValue, "true" does not count. A missing key gives null, which equals
     * neither string.
     */
    public static boolean isNotificationEnabled(Bundle bundle) {
        return "1".equals(bundle.getString("gcm.n.e")) || "1".equals(bundle.getString("gcm.n.e".replace("gcm.n.", "gcm.notification.")));
    }

    /**
     * Used to shorten keys in log messages: "gcm.n.title" becomes "title", while a
     * "gcm.notification." key is returned unchanged.
     */
    public static String stripGcmPrefix(String key) {
        if (key.startsWith("gcm.n.")) {
            key = key.substring(6);
        }
        return key;
    }

    /**
     * Applies the batch in a fixed order (remove, add, disable, enable) and skips any null or
     * empty list. Because removal runs before adding, a shortcut whose id is in the removal list
     * and which is also in the added list ends up present.
     */
    @Override
    public final void onSuccess(Object value) {
        ShortcutsUpdate update = (ShortcutsUpdate) value;
        List list = update.dynamicShortcuts;
        ShortcutManager shortcutManager = (ShortcutManager) target;
        if ((list != null) && (!list.isEmpty())) {
            shortcutManager.removeDynamicShortcuts(list);
        }
        list = update.addedShortcuts;
        if ((list != null) && (!list.isEmpty())) {
            ShortcutHelpers.addDynamicShortcuts(shortcutManager, list);
        }
        list = update.disabledShortcuts;
        if ((list != null) && (!list.isEmpty())) {
            shortcutManager.disableShortcuts(list);
        }
        list = update.enabledShortcuts;
        if ((list != null) && (!list.isEmpty())) {
            shortcutManager.enableShortcuts(list);
        }
    }

    /**
     * Continuation that rewrites only failed, non-canceled tasks whose exception is an
     * ApiException; success, cancellation and other exceptions return the task unchanged.
     */
    @Override
    public final Object then(Task task) {
        AppSetIdClient client = (AppSetIdClient) target;
        if (!task.isSuccessful() && !((TaskImpl) task).canceled) {
            Exception exception = task.getException();
            if (exception instanceof ApiException) {
                int statusCode = ((ApiException) exception).status.statusCode;
                // Codes 43001, 43002, 43003 and 17 retry through client.fallbackClient, whose task
                // replaces this one; 43000 and 15 become plain exceptions with fixed messages; any
                // other code keeps the original task.
                if (statusCode != 43001 && statusCode != 43002 && statusCode != 43003 && statusCode != 17) {
                    Exception error;
                    if (statusCode == 43000) {
                        error = new Exception("Failed to get app set ID due to an internal error. Please try again later.");
                    } else {
                        if (statusCode != 15) {
                            return task;
                        }
                        error = new Exception("The operation to get app set ID timed out. Please try again later.");
                    }
                    // The new plain Exception carries no Status, so callers no longer see the
                    // numeric code.
                    task = Tasks.forException(error);
                } else {
                    // These codes are handed over to the fallback client
                    task = client.fallbackClient.getAppSetIdInfo();
                }
            }
        }
        return task;
    }

    /**
     * Example: keys "google.c.a.c_id", "from" and "gcm.n.title" leave only the first two. The loop
     * reads the original bundle's key set and removes from the copy, so it never changes the set
     * it iterates.
     */
    public final Bundle stripNonGoogleKeys() {
        Bundle bundle = (Bundle) target;
        Bundle result = new Bundle(bundle);
        // Keep only the "google.c.a." keys and "from"
        for (String key : bundle.keySet()) {
            boolean keep = (key.startsWith("google.c.a.")) || (key.equals("from"));
            if (!keep) {
                result.remove(key);
            }
        }
        return result;
    }

    /**
     * Must run on the main thread. Starts a new sign-in only when the state moves from
     * UNINITIALIZED to AUTHENTICATING, then answers from whatever state results. Ordinal 0 gives
     * an ApiException with status 10 and ordinal 2 gives AUTHENTICATED. Ordinal 3, or no pending
     * source, gives UNAUTHENTICATED. Any other state waits on the pending source's task.
     */
    public final Object startAuthenticationIfNecessary() {
        GamesApiManager manager = (GamesApiManager) target;
        // Fails with NullPointerException if target is null.
        manager.getClass();
        GamesLog.debug("GamesApiManager", "startAuthenticationIfNecessary() signInType: 1");
        Preconditions.checkMainThread("Must be called on the main thread.");
        AtomicReference state = manager.state;
        AuthState uninitialized = AuthState.UNINITIALIZED;
        AuthState authenticating = AuthState.AUTHENTICATING;
        // Only an UNINITIALIZED manager may start a new attempt
        boolean started;
        // Loops only while compareAndSet fails but the state still reads UNINITIALIZED; any other
        // state ends it with started false.
        while (true) {
            if (state.compareAndSet(uninitialized, authenticating)) {
                started = true;
                break;
            }
            if (state.get() != uninitialized) {
                started = false;
                break;
            }
        }
        SignInType signInType = SignInType.AUTOMATIC;
        AtomicReference signInTypeRef = manager.signInType;
        AtomicReference pendingAuth = manager.pendingAuth;
        if (started) {
            TaskCompletionSource previous = (TaskCompletionSource) pendingAuth.get();
            // A superseded source is failed rather than dropped, so anything waiting on it still
            // completes.
            if (previous != null) {
                previous.trySetException(new IllegalStateException("New authentication attempt in progress"));
            }
            TaskCompletionSource source = new TaskCompletionSource();
            pendingAuth.set(source);
            signInTypeRef.set(signInType);
            manager.authenticate(source, new AuthRequest(1, null));
        } else {
            GamesLog.debug("GamesApiManager",
                    "Authentication attempt skipped. Already authenticated or authenticating. State: "
                    .concat(String.valueOf(state.get())));
        }
        TaskCompletionSource current = (TaskCompletionSource) pendingAuth.get();
        // The answer depends on the state as read here, not on whether this call started the
        // attempt.
        int ordinal = ((AuthState) state.get()).ordinal();
        TaskImpl result;
        if (ordinal != 0) {
            AuthenticationResult authenticatedResult = AuthenticationResult.AUTHENTICATED;
            if (ordinal != 2) {
                AuthenticationResult unauthenticatedResult = AuthenticationResult.UNAUTHENTICATED;
                if (ordinal == 3 || current == null) {
                    return Tasks.forResult(unauthenticatedResult);
                }
                TaskImpl task = current.task;
                // Covers both a task still running and one that failed; the caller gets a new task
                // fed by a ForwardingListener on the pending one.
                if (!task.isSuccessful()) {
                    TaskCompletionSource forwarded = new TaskCompletionSource();
                    task.addOnCompleteListener(DirectExecutor.INSTANCE, new ForwardingListener(26, forwarded));
                    return forwarded.task;
                }
                // A completed attempt reporting false maps to UNAUTHENTICATED; true falls through
                // to AUTHENTICATED.
                if (!(Boolean) task.getResult()) {
                    return Tasks.forResult(unauthenticatedResult);
                }
            }
            result = Tasks.forResult(authenticatedResult);
        } else {
            result = Tasks.forException(new ApiException(new Status(10, null, null, null)));
        }
        return result;
    }

    /**
     * Runs on the analytics worker. It acts only when the session has expired at the current
     * wall-clock time, marking a start pending. It logs the start at once only if the process
     * importance is 100 (IMPORTANCE_FOREGROUND); otherwise the flag stays set for the next
     * handleSessionStart.
     */
    public final void startSessionIfForeground() {
        ActivityResumedTracker tracker = (ActivityResumedTracker) target;
        tracker.checkOnWorker();
        AnalyticsPrefs prefs = tracker.prefs();
        ((SystemClockSource) tracker.clock()).getClass();
        // The getClass call above only checks that the clock is non-null; the time itself comes
        // from System.currentTimeMillis.
        if (prefs.isSessionExpired(System.currentTimeMillis())) {
            tracker.prefs().sessionStartPending.set(true);
            ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
            // Fills info for this process, so importance reflects the app's own foreground state.
            ActivityManager.getMyMemoryState(info);
            if (info.importance == 100) {
                tracker.logger().verbose.log("Detected application was in foreground");
                ((SystemClockSource) tracker.clock()).getClass();
                logSessionStart(System.currentTimeMillis());
            }
        }
    }

    /**
     * Tries the literal value under key first. Failing that, it uses a string resource named by
     * key + "_loc_key" in packageName, formatted with the strings in key + "_loc_args" when
     * present. Example: with "gcm.n.body" missing, "gcm.n.body_loc_key" = "welcome" and
     * "gcm.n.body_loc_args" = '["7"]' give getString(id of welcome, "7"). Returns null when no loc
     * key is set, the resource is missing, or formatting lacks arguments.
     */
    public final String getLocalizedString(Resources resources, String packageName, String key) {
        String value = getNotificationString(key);
        if (!TextUtils.isEmpty(value)) {
            return value;
        }
        String locKey = getNotificationString(key.concat("_loc_key"));
        if (TextUtils.isEmpty(locKey)) {
            return null;
        }
        int identifier = resources.getIdentifier(locKey, "string", packageName);
        // getIdentifier returns 0 when no resource matches.
        if (identifier == 0) {
            Log.w("NotificationParams", stripGcmPrefix(key.concat("_loc_key")) + " resource not found: " + key + " Default value will be used.");
            return null;
        }
        JSONArray array = getJsonArrayValue(key.concat("_loc_args"));
        String[] args;
        if (array == null) {
            args = null;
        } else {
            int length = array.length();
            args = new String[length];
            for (int j = 0; j < length; j++) {
                // optString returns each element's string form without throwing.
                args[j] = array.optString(j);
            }
        }
        // No args array means the resource text is returned unformatted; an empty array still goes
        // through formatting with zero arguments.
        if (args == null) {
            return resources.getString(identifier);
        }
        try {
            // If the resource's format needs more arguments than supplied,
            // MissingFormatArgumentException is caught and null returned.
            return resources.getString(identifier, args);
        } catch (MissingFormatArgumentException e) {
            Log.w("NotificationParams", "Missing format argument for " + stripGcmPrefix(key) + ": " + Arrays.toString(args) + " Default value will be used.", e);
        }
        return null;
    }

    @Override
    public final void onComplete(Task task) {
        // Settles the source once. Success carries the response value with
        // Status.RESULT_SUCCESS. An ApiException becomes a successful AuthResult holding its
        // status and a null value. Any other exception fails the source.
        TaskCompletionSource source = (TaskCompletionSource) target;
        if (task.isSuccessful()) {
            String value = ((AuthResponse) task.getResult()).value;
            source.trySetResult(new AuthResult(Status.RESULT_SUCCESS, value));
            return;
        }
        Exception exception = task.getException();
        if (!(exception instanceof ApiException)) {
            Preconditions.checkNotNull(exception);
            source.trySetException(exception);
            return;
        }
        Status status = ((ApiException) exception).status;
        // Throws IllegalArgumentException if an ApiException carries a success status, so the
        // AuthResult built here always has a non-success status.
        Preconditions.checkArgument(!status.isSuccess());
        source.trySetResult(new AuthResult(status, null));
    }

    /**
     * Worker-thread entry with an explicit timestamp. An expired session sets the pending flag
     * and, when sessionResetFlag is on, calls onNewSession. The start is then logged whenever the
     * flag is set, including a flag left pending by startSessionIfForeground or by logSessionStart
     * returning early.
     */
    public final void handleSessionStart(boolean flag, long timestamp) {
        ActivityResumedTracker tracker = (ActivityResumedTracker) target;
        tracker.checkOnWorker();
        tracker.checkInitialized();
        if (tracker.prefs().isSessionExpired(timestamp)) {
            tracker.prefs().sessionStartPending.set(true);
            FeatureFlagAccessor.touch();
            if (tracker.config().isEnabled(null, AnalyticsFlags.sessionResetFlag)) {
                tracker.service().onNewSession();
            }
        }
        // Updated on every call, not only when a new session begins.
        tracker.prefs().lastActiveTime.set(timestamp);
        if (tracker.prefs().sessionStartPending.get()) {
            logSessionStart(timestamp);
        }
    }

    /**
     * Does nothing while the host is disabled, leaving sessionStartPending untouched so a later
     * handleSessionStart can retry. Otherwise the session id is timestamp / 1000 (for example,
     * 5_000_999 ms gives 5000). That id is written as the "_sid" user property, stored in prefs
     * and sent in the "_s" event.
     */
    public final void logSessionStart(long timestamp) {
        ActivityResumedTracker tracker = (ActivityResumedTracker) target;
        tracker.checkOnWorker();
        if (!((AnalyticsHost) tracker.host).isEnabled()) {
            return;
        }
        tracker.prefs().lastActiveTime.set(timestamp);
        ((SystemClockSource) tracker.clock()).getClass();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        AnalyticsLogger logger = tracker.logger();
        Long elapsed = elapsedRealtime;
        // Logs elapsedRealtime for diagnostics only; the id and events use the wall-clock
        // timestamp.
        logger.verbose.logWithValue(elapsed, "Session started, time");
        Long sessionId = timestamp / 1000L;
        tracker.events().setUserProperty("auto", "_sid", sessionId, timestamp);
        AnalyticsPrefs prefs = tracker.prefs();
        long sessionIdValue = sessionId;
        prefs.sessionId.set(sessionIdValue);
        tracker.prefs().sessionStartPending.set(false);
        Bundle bundle = new Bundle();
        bundle.putLong("_sid", sessionId);
        tracker.events().logEvent(timestamp, bundle, "auto", "_s");
        // An "_ssr" event carrying "_ffr" follows only when a non-empty ffr value is stored.
        String ffr = tracker.prefs().ffrValue.get();
        if (!TextUtils.isEmpty(ffr)) {
            Bundle ffrBundle = new Bundle();
            ffrBundle.putString("_ffr", ffr);
            tracker.events().logEvent(timestamp, ffrBundle, "auto", "_ssr");
        }
    }

    /**
     * True for "1" or any case of "true"; a missing key gives null, which parseBoolean treats as
     * false.
     */
    public final boolean getBooleanValue(String key) {
        String value = getNotificationString(key);
        return ("1".equals(value)) || (Boolean.parseBoolean(value));
    }

    /**
     * Null when the key is missing, empty or not a decimal int: "42" gives 42, while "4.2" or
     * "99999999999" logs a warning and gives null.
     */
    public final Integer getIntegerValue(String key) {
        String str = getNotificationString(key);
        if (!TextUtils.isEmpty(str)) {
            try {
                int i = Integer.parseInt(str);
                return Integer.valueOf(i);
            } catch (NumberFormatException e) {
                Log.w("NotificationParams", "Couldn't parse value of " + stripGcmPrefix(key) + "(" + str + ") into an int");
            }
        }
        return null;
    }

    /**
     * Null for a missing or empty value; malformed JSON is logged and also gives null, so
     * getLocalizedString then returns the resource without formatting.
     */
    public final JSONArray getJsonArrayValue(String key) {
        String value = getNotificationString(key);
        if (!TextUtils.isEmpty(value)) {
            try {
                JSONArray jsonArray = new JSONArray(value);
                return jsonArray;
            } catch (JSONException e) {
                Log.w("NotificationParams", "Malformed JSON for key " + stripGcmPrefix(key) + ": " + value + ", falling back to default");
            }
        }
        return null;
    }

    /**
     * Looks up the exact key first; only when it is absent and starts with "gcm.n." is the
     * "gcm.notification." spelling tried. Example: with only "gcm.notification.title" stored,
     * "gcm.n.title" returns its value. If neither exists, or the value isn't a String, the result
     * is null.
     */
    public final String getNotificationString(String key) {
        Bundle bundle = (Bundle) target;
        // Fall back to the "gcm.notification." form of a "gcm.n." key
        if (!bundle.containsKey(key) && key.startsWith("gcm.n.")) {
            String alternateKey;
            if (!key.startsWith("gcm.n.")) {
                alternateKey = key;
            } else {
                alternateKey = key.replace("gcm.n.", "gcm.notification.");
            }
            if (bundle.containsKey(alternateKey)) {
                key = alternateKey;
            }
        }
        return bundle.getString(key);
    }

    /**
     * Wire type 0 (varint); 0 and 1 each fit in one varint byte, so the value goes out as a single
     * raw byte after the tag.
     */
    public final void writeBool(int fieldNumber, boolean value) throws IOException {
        CodedOutputStream output = (CodedOutputStream) target;
        int i;
        if (value) {
            i = 1;
        } else {
            i = 0;
        }
        output.writeTag(fieldNumber, 0);
        output.write((byte) i);
    }

    public final void writeDouble(int fieldNumber, double value) throws IOException {
        CodedOutputStream output = (CodedOutputStream) target;
        output.getClass();
        // Raw bits keep NaN payloads as they are; the value is written as wire type 1, eight
        // little-endian bytes.
        long l = Double.doubleToRawLongBits(value);
        output.writeFixed64(fieldNumber, l);
    }

    public final void writeFixed32(int fieldNumber, int value) throws IOException {
        ((CodedOutputStream) target).writeFixed32(fieldNumber, value);
    }

    public final void writeFixed64(int fieldNumber, long value) throws IOException {
        ((CodedOutputStream) target).writeFixed64(fieldNumber, value);
    }

    /**
     * Maps small negatives to small varints: 0→0, -1→1, 1→2, -2→3; for -1, (-1 >> 31) ^ (-1 << 1)
     * = -1 ^ -2 = 1.
     */
    public final void writeSInt32(int fieldNumber, int value) throws IOException {
        // ZigZag encoding
        ((CodedOutputStream) target).writeUInt32(fieldNumber, value >> 31 ^ value << 1);
    }

    /**
     * Raw int bits written as wire type 5, four little-endian bytes.
     */
    public final void writeFloat(int fieldNumber, float value) throws IOException {
        CodedOutputStream output = (CodedOutputStream) target;
        output.getClass();
        int i = Float.floatToRawIntBits(value);
        output.writeFixed32(fieldNumber, i);
    }

    public final void writeInt32(int fieldNumber, int value) throws IOException {
        ((CodedOutputStream) target).writeInt32(fieldNumber, value);
    }

    /**
     * Two's-complement bits match the unsigned form, so a negative value becomes a ten-byte
     * varint.
     */
    public final void writeInt64(int fieldNumber, long value) throws IOException {
        ((CodedOutputStream) target).writeUInt64(fieldNumber, value);
    }

    /**
     * Same mapping at 64 bits: Long.MIN_VALUE gives -1 ^ 0, all bits set, the largest unsigned
     * value.
     */
    public final void writeSInt64(int fieldNumber, long value) throws IOException {
        // ZigZag encoding
        ((CodedOutputStream) target).writeUInt64(fieldNumber, value >> 63 ^ value << 1);
    }

    public final void writeUInt32(int fieldNumber, int value) throws IOException {
        ((CodedOutputStream) target).writeInt32(fieldNumber, value);
    }

    public final void writeUInt64(int fieldNumber, long value) throws IOException {
        ((CodedOutputStream) target).writeUInt64(fieldNumber, value);
    }

    public final void writeVarint64(int fieldNumber, long value) throws IOException {
        ((CodedOutputStream) target).writeUInt64(fieldNumber, value);
    }

    /**
     * Wire type 2: writeBytesNoTag puts the length before the bytes.
     */
    public final void writeBytes(int fieldNumber, ByteString value) throws IOException {
        CodedOutputStream output = (CodedOutputStream) target;
        output.writeTag(fieldNumber, 2);
        output.writeBytesNoTag(value);
    }

    public final void writeRawVarint32(int fieldNumber, int value) throws IOException {
        ((CodedOutputStream) target).writeUInt32(fieldNumber, value);
    }

    /**
     * Length-delimited like writeBytes: the size from getSerializedSize(schema) must equal what
     * schema.writeTo then emits, or a reader's framing of the following fields goes wrong.
     */
    public final void writeMessageField(int fieldNumber, Schema schema, Object value) throws IOException {
        CodedOutputStream output = (CodedOutputStream) target;
        MessageLite message = (MessageLite) value;
        output.writeTag(fieldNumber, 2);
        output.writeUInt32NoTag(((AbstractMessageLite) message).getSerializedSize(schema));
        // The body is written through this same writer.
        schema.writeTo(message, this);
    }

    /**
     * Groups have no length prefix; the body sits between a start tag (wire type 3) and an end tag
     * (wire type 4) with the same field number.
     */
    public final void writeGroupField(int fieldNumber, Schema schema, Object value) throws IOException {
        CodedOutputStream output = (CodedOutputStream) target;
        MessageLite message = (MessageLite) value;
        output.writeTag(fieldNumber, 3);
        schema.writeTo(message, this);
        output.writeTag(fieldNumber, 4);
    }

    /**
     * Must be matched by writeEndGroup with the same field number.
     */
    public final void writeStartGroup(int fieldNumber) throws IOException {
        ((CodedOutputStream) target).writeTag(fieldNumber, 3);
    }

    public final void writeEndGroup(int fieldNumber) throws IOException {
        ((CodedOutputStream) target).writeTag(fieldNumber, 4);
    }

    /**
     * Signed fixed32 has the same four-byte encoding as fixed32.
     */
    public final void writeSFixed32(int fieldNumber, int value) throws IOException {
        ((CodedOutputStream) target).writeFixed32(fieldNumber, value);
    }
}
