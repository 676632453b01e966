/*
 * Unit tests, run under Robolectric, that pin down behaviour of several SDK pieces: notification
 * payload getters, a protobuf field writer, shortcut parcelables and binder callbacks, shortcut
 * updates, games authentication, app-set-ID error mapping, session-start logging, activity
 * lifecycle handling, notification-open logging and a games client binder stub. Most tests drive
 * one NotificationParams or ActivityLifecycleHandler constructor overload against a small
 * collaborator and then check that collaborator's public state. The helpers at the bottom build
 * parcels, tasks, activities and intents, and check protobuf tags, so each test body stays focused
 * on its assertions.
 */
package library;

import android.app.Activity;
import android.content.*;
import android.content.pm.*;
import android.graphics.Rect;
import android.net.Uri;
import android.os.*;
import android.util.Pair;

import app.games.internal.*;
import app.measurement.*;

import com.google.android.gms.appset.AppSetIdClient;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.games.AuthenticationResult;
import com.google.android.gms.internal.measurement.*;
import com.google.android.gms.internal.measurement.AbstractMessageLite;
import com.google.android.gms.internal.measurement.Schema;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.TaskImpl;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.connector.*;
import com.google.protobuf.*;

import games.*;
import games.appshortcuts.*;

import java.io.ByteArrayOutputStream;
import java.util.*;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowShortcutManager;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class GamesPiecesTest {
  /**
   * The Robolectric application, used for its package name, resources, ShortcutManager and the
   * ShortcutInfo builder.
   */
  private final Context ctx = RuntimeEnvironment.getApplication();

  /**
   * Checks the lookup order: a key present as written wins, and otherwise its "gcm.n." prefix is
   * retried as "gcm.notification.". Here "gcm.n.title" returns "short", not "long", while
   * "gcm.n.bad" finds "x" only under the longer prefix.
   */
  @Test
  public void notificationGettersFallBack() throws Exception {
    Bundle b = new Bundle();
    b.putString("gcm.n.title", "short");
    // Pairs of suffix and value. "bad" = "x" is the input that every typed getter below is
    // expected to reject by returning null.
    String[] kv = {"title", "long", "e", "1", "sound", "TRUE", "count", "12", "bad", "x", "arr", "[\"a\",2]",
        "label_loc_key", "app_name", "gone_loc_key", "no_such_string"};
    for (int i = 0; i < kv.length; i += 2) {
      b.putString("gcm.notification." + kv[i], kv[i + 1]);
    }
    NotificationParams p = new NotificationParams(b);
    assertEquals("short", p.getNotificationString("gcm.n.title"));
    assertEquals("x", p.getNotificationString("gcm.n.bad"));
    // Both "1" and "TRUE" must read as true.
    assertTrue(p.getBooleanValue("gcm.n.e"));
    assertTrue(p.getBooleanValue("gcm.n.sound"));
    assertEquals(Integer.valueOf(12), p.getIntegerValue("gcm.n.count"));
    assertNull(p.getIntegerValue("gcm.n.bad"));
    assertEquals("a", p.getJsonArrayValue("gcm.n.arr").getString(0));
    assertNull(p.getJsonArrayValue("gcm.n.bad"));
    String pkg = ctx.getPackageName();
    // "label_loc_key" names the app_name string resource, so the label resolves through the app's
    // resources. "gone_loc_key" names no resource, so the next call expects null rather than an
    // exception.
    assertEquals("2 Pics 1 Word", p.getLocalizedString(ctx.getResources(), pkg, "gcm.n.label"));
    assertNull(p.getLocalizedString(ctx.getResources(), pkg, "gcm.n.gone"));
  }

  /**
   * Writes one field of each kind through NotificationParams, then reads the same bytes back with
   * protobuf's own CodedInputStream. The order of the reads must match the order of the writes
   * exactly.
   */
  @Test
  public void protobufWritesParseBack() throws Exception {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    CodedOutputStream out = CodedOutputStream.newInstance(bytes);
    NotificationParams w = new NotificationParams(out);
    // The schema ignores the message and always writes field 1 as sint32 -2. That becomes the body
    // of both the embedded message (field 15) and the group (field 16).
    Schema schema = (message, wr) -> wr.writeSInt32(1, -2);
    AbstractMessageLite msg = new AbstractMessageLite() {};
    w.writeBool(1, true); w.writeDouble(2, -0.5); w.writeFixed32(3, 0xCAFEBABE);
    w.writeFixed64(4, 0x0123456789ABCDEFL); w.writeSInt32(5, -3); w.writeFloat(6, 1.25f);
    w.writeInt32(7, -7); w.writeInt64(8, -8L); w.writeSInt64(9, -9L); w.writeUInt32(10, -1);
    w.writeUInt64(11, -1L); w.writeVarint64(12, 300L); w.writeBytes(13, ByteString.copyFrom(new byte[] {1, 2, 3}));
    w.writeRawVarint32(14, -1); w.writeMessageField(15, schema, msg); w.writeGroupField(16, schema, msg);
    // A group opened and closed by hand: start tag 17 with wire type 3, one bool, then end tag 17
    // with wire type 4.
    w.writeStartGroup(17); w.writeBool(1, false); w.writeEndGroup(17); w.writeSFixed32(18, -18);
    out.flush();

    CodedInputStream in = CodedInputStream.newInstance(bytes.toByteArray());
    tag(in, 1, 0); assertTrue(in.readBool()); tag(in, 2, 1); assertEquals(-0.5, in.readDouble(), 0);
    tag(in, 3, 5); assertEquals(0xCAFEBABE, in.readFixed32()); tag(in, 4, 1); assertEquals(0x0123456789ABCDEFL, in.readFixed64());
    tag(in, 5, 0); assertEquals(-3, in.readSInt32()); tag(in, 6, 5); assertEquals(1.25f, in.readFloat(), 0);
    tag(in, 7, 0); assertEquals(-7L, in.readInt64()); tag(in, 8, 0); assertEquals(-8L, in.readInt64());
    tag(in, 9, 0); assertEquals(-9L, in.readSInt64()); tag(in, 10, 0); assertEquals(-1L, in.readInt64());
    tag(in, 11, 0); assertEquals(-1L, in.readUInt64()); tag(in, 12, 0); assertEquals(300L, in.readUInt64());
    tag(in, 13, 2); assertEquals(ByteString.copyFrom(new byte[] {1, 2, 3}), in.readBytes());
    // writeRawVarint32(-1) is expected to carry only the 32 unsigned bits, so it reads back as
    // 4294967295. Compare field 10, which reads back as -1.
    tag(in, 14, 0); assertEquals(4294967295L, in.readInt64());
    // Field 15 is length-delimited: the length varint is read first and pushed as a limit.
    // isAtEnd() on the next line then confirms the embedded message held exactly the one sint32
    // field, and popLimit restores the outer bounds.
    tag(in, 15, 2); int limit = in.pushLimit(in.readRawVarint32());
    tag(in, 1, 0); assertEquals(-2, in.readSInt32()); assertTrue(in.isAtEnd()); in.popLimit(limit);
    // Group fields have no length. The inner field sits between a wire-type-3 tag and a
    // wire-type-4 tag that carry the same field number.
    tag(in, 16, 3); tag(in, 1, 0); assertEquals(-2, in.readSInt32()); tag(in, 16, 4);
    tag(in, 17, 3); tag(in, 1, 0); assertFalse(in.readBool()); tag(in, 17, 4);
    tag(in, 18, 5); assertEquals(-18, in.readSFixed32()); assertTrue(in.isAtEnd());
  }

  /**
   * Each value goes through roundTrip, so any field-order or field-count mismatch between
   * writeToParcel and CREATOR fails on leftover bytes.
   */
  @Test
  public void shortcutParcelablesRoundTrip() {
    PersistableBundle extras = new PersistableBundle();
    extras.putString("k", "v");
    // The null pinned flag must survive as null, not turn into false.
    AppShortcutInfo info = roundTrip(new AppShortcutInfo("s1", extras, true, null), AppShortcutInfo.CREATOR);
    assertEquals(Arrays.asList("s1", "v", true, null),
        Arrays.asList(info.shortcutId, info.extras.getString("k"), info.dynamicFlag, info.pinnedFlag));

    ShortcutsUpdate u = roundTrip(new ShortcutsUpdate(List.of("r1", "r2"), List.of(shortcut("b")),
        Collections.emptyList(), null), ShortcutsUpdate.CREATOR);
    assertEquals(List.of("r1", "r2"), u.dynamicShortcuts);
    assertEquals(List.of("b"), ids(u.addedShortcuts));
    assertEquals(Collections.emptyList(), u.disabledShortcuts);
    assertNull(u.enabledShortcuts);

    ComponentName cn = new ComponentName("pkg", "pkg.Cls");
    // The timestamp 123456789012 is larger than Integer.MAX_VALUE (2147483647), so it only
    // survives if it is written as a long.
    ShortcutComponent c = roundTrip(new ShortcutComponent(123456789012L, "s2", 7, cn, "label"), ShortcutComponent.CREATOR);
    assertEquals(List.of(123456789012L, "s2", 7, cn, "label"), List.of(c.timestamp, c.shortcutId, c.requestCode, c.activity, c.label));
  }

  /**
   * The callback type sets the transaction it accepts: type 0 accepts code 2 and type 1 accepts
   * code 3. A mismatched code fails the task with status 10, and a matching code with a null
   * payload fails it with 17. Code 1 carries a Status and fails the task with that status's own
   * code.
   */
  @Test
  public void shortcutCallbackCodes() throws Exception {
    assertEquals(8, failedCode(callback(0, 1, new Status(8, "busy", null, null))));
    ShortcutsUpdate update = new ShortcutsUpdate(List.of("x"), null, null, null);
    assertEquals(List.of("x"), ((ShortcutsUpdate) callback(0, 2, update).getResult()).dynamicShortcuts);
    assertEquals(17, failedCode(callback(0, 2, null)));
    assertEquals(10, failedCode(callback(1, 2, update)));
    Intent intent = new Intent("open.shortcut");
    assertEquals("open.shortcut", ((Intent) callback(1, 3, intent).getResult()).getAction());
    assertEquals(17, failedCode(callback(1, 3, null)));
    assertEquals(10, failedCode(callback(0, 3, intent)));
    TaskCompletionSource job = new TaskCompletionSource();
    // An unknown transaction code is not handled, and the task source stays incomplete.
    assertFalse(new TypedShortcutCallback(job, 0).dispatchTransaction(4, Parcel.obtain(), Parcel.obtain()));
    assertFalse(job.task.isComplete());
  }

  @Test
  public void applyShortcutChanges() {
    // Setup: dynamic shortcuts "old" and "keep", plus pinned shortcuts "p" and "q", with "q"
    // disabled.
    ShortcutManager manager = ctx.getSystemService(ShortcutManager.class);
    manager.addDynamicShortcuts(List.of(shortcut("old"), shortcut("keep")));
    manager.requestPinShortcut(shortcut("p"), null);
    manager.requestPinShortcut(shortcut("q"), null);
    manager.disableShortcuts(List.of("q"));
    NotificationParams target = new NotificationParams(manager);
    // The four lists act as dynamic ids to remove, shortcuts to add, ids to disable and ids to
    // enable. Afterwards "old" is gone, "new" is added, "p" is disabled and "q" is re-enabled.
    target.onSuccess(new ShortcutsUpdate(List.of("old"), List.of(shortcut("new")), List.of("p"), List.of("q")));
    assertEquals(List.of("keep", "new"), ids(manager.getDynamicShortcuts()));
    // The shadow keeps disabled pinned shortcuts in a private static map, so the test reads it
    // reflectively.
    Map<?, ?> disabled = ReflectionHelpers.getStaticField(ShadowShortcutManager.class, "disabledPinnedShortcuts");
    assertEquals(Set.of("p"), disabled.keySet());
    // Disabling a shortcut does not unpin it, so both "p" and "q" remain pinned.
    assertEquals(List.of("p", "q"), ids(manager.getPinnedShortcuts()));
  }

  @Test
  public void startAuthenticationByState() throws Exception {
    GamesApiManager m = new GamesApiManager();
    TaskCompletionSource old = new TaskCompletionSource();
    // A stale pending source, which the call must fail with IllegalStateException before it
    // installs a fresh one.
    m.pendingAuth.set(old);
    TaskImpl first = (TaskImpl) new NotificationParams(m).startAuthenticationIfNecessary();
    assertEquals(AuthState.AUTHENTICATING, m.state.get());
    assertSame(SignInType.AUTOMATIC, m.signInType.get());
    assertNotNull(m.lastRequest);
    assertTrue(old.task.getException() instanceof IllegalStateException);
    TaskCompletionSource pending = m.pendingAuth.get();
    assertFalse(first.isComplete());
    // The returned task completes only once the pending source resolves. A result of true maps to
    // AUTHENTICATED.
    pending.trySetResult(true);
    assertSame(AuthenticationResult.AUTHENTICATED, first.getResult());

    assertSame(AuthenticationResult.AUTHENTICATED, auth(m));
    // The repeat call answers AUTHENTICATED and does not replace the pending source.
    assertSame(pending, m.pendingAuth.get());
    m.state.set(AuthState.UNAUTHENTICATED);
    assertSame(AuthenticationResult.UNAUTHENTICATED, auth(m));
    m.state.set(AuthState.AUTHENTICATING);
    m.pendingAuth.set(new TaskCompletionSource());
    // In the AUTHENTICATING state, a pending source already resolved with false yields
    // UNAUTHENTICATED.
    m.pendingAuth.get().trySetResult(false);
    assertSame(AuthenticationResult.UNAUTHENTICATED, auth(m));
    m.state.set(AuthState.AUTHENTICATED);
    assertSame(AuthenticationResult.AUTHENTICATED, auth(m));
  }

  @Test
  public void appSetIdErrors() {
    // The inner client has a null argument. Its getAppSetIdInfo result serves as the expected
    // fallback value.
    AppSetIdClient fallback = new AppSetIdClient(null);
    NotificationParams p = new NotificationParams(new AppSetIdClient(fallback));
    // Each of these status codes routes to the fallback client, and the mapped task must carry the
    // fallback's result.
    for (int code : new int[] {43001, 43002, 43003, 17}) {
      assertEquals(fallback.getAppSetIdInfo().getResult(), ((Task) p.then(failedWith(code))).getResult());
    }
    assertTrue(((Task) p.then(failedWith(43000))).getException().getMessage().contains("internal error"));
    assertTrue(((Task) p.then(failedWith(15))).getException().getMessage().contains("timed out"));
    // A failure code that is not mapped comes back as the same task instance, unchanged.
    TaskImpl other = failedWith(8);
    assertSame(other, p.then(other));
  }

  @Test
  public void sessionStartLogged() {
    AnalyticsService service = new AnalyticsService();
    service.initialize();
    NotificationParams p = new NotificationParams(service.getActivityResumedTracker());
    // A timestamp in milliseconds. The session id is expected in whole seconds: 1_900_000_000_123
    // / 1000 = 1_900_000_000.
    long ts = 1_900_000_000_123L;
    List<Pair<String, Bundle>> events = service.events.loggedEvents;
    p.handleSessionStart(false, ts);
    assertEquals(1, service.sessionCount);
    assertEquals("_s", events.get(0).first);
    assertEquals(1_900_000_000L, events.get(0).second.getLong("_sid"));
    assertEquals(1_900_000_000L, service.events.userProperties.get("_sid"));
    // Sixty seconds later is well inside AnalyticsPrefs.SESSION_TIMEOUT_MS (30 minutes). No new
    // "_s" event is expected, and the size check at the end confirms this.
    p.handleSessionStart(false, ts + 60_000L);
    // With the host disabled, logSessionStart must log nothing, which leaves exactly one event.
    service.host.enabled = false;
    p.logSessionStart(ts + 120_000L);
    assertEquals(1, events.size());
  }

  @Test
  public void lifecycleModes() {
    Activity a = activity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.com/x?referrer=ref")));
    Activity b = activity(new Intent());
    ActivityTracker tracker = new ActivityTracker();
    // The handler built with only a tracker records the activity from onActivityStarted and
    // onActivityResumed.
    ActivityLifecycleHandler h0 = new ActivityLifecycleHandler(tracker);
    h0.onActivityStarted(a);
    assertSame(a, tracker.activityRef.get());
    h0.onActivityResumed(b);
    // Destroying an activity that is not the current one leaves the current reference in place.
    h0.onActivityDestroyed(a);
    assertSame(b, tracker.activityRef.get());
    runAll(h0, b);
    // Destroying the current activity clears the field itself to null, not just the referent.
    assertNull(tracker.activityRef);

    List<String> tasks = new ArrayList<>();
    // runTask is overridden to record only task class names instead of running the tasks.
    MeasurementClient client = new MeasurementClient(ctx) {
      @Override public void runTask(Runnable task) { tasks.add(task.getClass().getSimpleName()); }
    };
    runAll(new ActivityLifecycleHandler(1, client), a);
    // The expected names line up with runAll's seven callbacks. ActivityStateTask sits at the
    // positions of onActivityCreated and onActivitySaveInstanceState.
    assertEquals(List.of("ActivityStateTask", "ActivityLifecycleTask", "ActivityLifecycleTask", "ActivityLifecycleTask",
        "ActivityStateTask", "ActivityLifecycleTask", "ActivityLifecycleTask"), tasks);

    AnalyticsService service = new AnalyticsService();
    ActivityLifecycleHandler h2 = new ActivityLifecycleHandler(2, service);
    ScreenTracker st = service.getScreenTracker();
    // In mode 2, onActivityCreated initializes the analytics service.
    h2.onActivityCreated(a, null);
    assertTrue(service.initialized);
    h2.onActivityStarted(a);
    h2.onActivityResumed(a);
    assertSame(a, st.currentActivity);
    ScreenInfo screen = st.currentScreenInfo;
    // Pausing moves the current ScreenInfo into previousScreen.
    h2.onActivityPaused(a);
    assertSame(screen, st.previousScreen);
    Bundle saved = new Bundle();
    h2.onActivitySaveInstanceState(a, saved);
    // Saved state stores the screen id in a nested bundle under the screen-service key.
    assertEquals(screen.id, saved.getBundle("com.google.app_measurement.screen_service").getLong("id"));
    h2.onActivityStopped(a);
    h2.onActivityDestroyed(a);
    assertNull(st.currentActivity);
    assertFalse(st.screenMap.containsKey(a));
    // The no-argument handler must get through a full lifecycle without throwing.
    runAll(new ActivityLifecycleHandler(), b);
  }

  @Test
  public void notificationOpenLoggedOnce() {
    MeasurementClient client = new MeasurementClient(ctx);
    // The connector is registered in the FirebaseApp component map. The finally block removes it
    // so that other tests see no connector.
    Map<Class<?>, Object> components = FirebaseApp.getInstance().components;
    components.put(AnalyticsConnector.class, new AnalyticsConnectorImpl(client));
    try {
      ActivityLifecycleHandler h = new ActivityLifecycleHandler();
      Activity tracked = activity(opened("1", "1"));
      h.onActivityCreated(tracked, null);
      // An open with both flags set to "1" logs "_cmp" carrying the campaign, then "_no" carrying
      // the campaign id.
      assertEquals(List.of("_cmp", "_no"), names(client));
      assertEquals("c1", client.loggedEvents.get(0).params.getString("campaign"));
      assertEquals("c1", client.loggedEvents.get(1).params.getString("google.c.a.c_id"));
      // Further callbacks on the same activity log nothing more, so an open is logged once.
      runAll(h, tracked);
      assertEquals(2, client.loggedEvents.size());
      tracked.finish();
      h.onActivityPaused(tracked);
      // After the activity is finished and paused, creating it again logs both events again, for
      // four in total.
      h.onActivityCreated(tracked, null);
      assertEquals(4, client.loggedEvents.size());

      // With no "tc" value, only "_no" is logged.
      h.onActivityCreated(activity(opened("1", null)), null);
      assertEquals("_no", names(client).get(4));
      // With "e" set to "0", nothing is logged and the count stays at 5.
      h.onActivityCreated(activity(opened("0", "1")), null);
      assertEquals(5, client.loggedEvents.size());
    } finally {
      components.remove(AnalyticsConnector.class);
    }
  }

  @Test
  public void gamesClientStubAnswers1001() throws Exception {
    GamesClientImpl client = new GamesClientImpl(new Rect(1, 2, 3, 4));
    Parcel data = Parcel.obtain(), reply = Parcel.obtain();
    data.writeInterfaceToken("com.google.android.gms.games.internal.IGamesClient");
    // Transaction 1001 needs the interface token. The reply holds a no-exception header, a
    // presence int of 1, then the Rect.
    assertTrue(client.transact(1001, data, reply, 0));
    reply.setDataPosition(0);
    reply.readException();
    assertEquals(1, reply.readInt());
    assertEquals(new Rect(1, 2, 3, 4), Rect.CREATOR.createFromParcel(reply));
    Parcel other = Parcel.obtain();
    // Any other code is declined and writes nothing into the reply.
    assertFalse(client.dispatchTransaction(1000, data, other));
    assertEquals(0, other.dataSize());
  }

  private static void tag(CodedInputStream in, int field, int wireType) throws Exception {
    // The tag packs the field number above a 3-bit wire type. For example, field 15 with wire type
    // 2 gives 15 << 3 | 2 = 122.
    assertEquals(field << 3 | wireType, in.readTag());
  }

  private static <T> T roundTrip(Parcelable value, Parcelable.Creator<T> creator) {
    Parcel parcel = Parcel.obtain();
    value.writeToParcel(parcel, 0);
    parcel.setDataPosition(0);
    T read = creator.createFromParcel(parcel);
    // No bytes may remain, which proves the reader consumed exactly what the writer wrote.
    assertEquals(0, parcel.dataAvail());
    return read;
  }

  private ShortcutInfo shortcut(String id) {
    return new ShortcutInfo.Builder(ctx, id).setShortLabel(id).build();
  }

  private static List<String> ids(List<?> infos) {
    // Sorting makes comparisons independent of the order the ShortcutManager returns shortcuts in.
    return infos.stream().map(i -> ((ShortcutInfo) i).getId()).sorted().collect(Collectors.toList());
  }

  private static TaskImpl callback(int type, int code, Parcelable value) throws Exception {
    TaskCompletionSource job = new TaskCompletionSource();
    Parcel in = Parcel.obtain();
    in.writeInterfaceToken("com.google.android.gms.games.internal.v2.appshortcuts.IAppShortcutsServiceCallback");
    // A presence int comes first, 0 for null and 1 for present, followed by the parcelable only
    // when it is present.
    in.writeInt(value == null ? 0 : 1);
    if (value != null) value.writeToParcel(in, 0);
    // transact must report the call as handled. The caller inspects the task for success or
    // failure.
    assertTrue(new TypedShortcutCallback(job, type).transact(code, in, Parcel.obtain(), 0));
    return job.task;
  }

  private static int failedCode(Task task) {
    return ((ApiException) task.getException()).status.statusCode;
  }

  private static Object auth(GamesApiManager m) {
    return ((Task) new NotificationParams(m).startAuthenticationIfNecessary()).getResult();
  }

  private static TaskImpl failedWith(int code) {
    TaskImpl task = new TaskImpl();
    task.setException(new ApiException(new Status(code, null, null, null)));
    return task;
  }

  private static Activity activity(Intent intent) {
    // The activity is created, so its intent is available to lifecycle callbacks.
    return Robolectric.buildActivity(Activity.class, intent).create().get();
  }

  /**
   * Fires all seven lifecycle callbacks in platform order on one activity.
   */
  private static void runAll(ActivityLifecycleHandler h, Activity a) {
    h.onActivityCreated(a, null);
    h.onActivityStarted(a);
    h.onActivityResumed(a);
    h.onActivityPaused(a);
    h.onActivitySaveInstanceState(a, new Bundle());
    h.onActivityStopped(a);
    h.onActivityDestroyed(a);
  }

  /**
   * Builds an open intent whose analytics bundle sits under "gcm.n.analytics_data". The arguments
   * e and tc vary the two flags, while the campaign id is always "c1".
   */
  private static Intent opened(String e, String tc) {
    Bundle data = new Bundle();
    data.putString("google.c.a.e", e);
    data.putString("google.c.a.c_id", "c1");
    data.putString("google.c.a.tc", tc);
    return new Intent("open").putExtra("gcm.n.analytics_data", data);
  }

  private static List<String> names(MeasurementClient client) {
    return client.loggedEvents.stream().map(e -> e.name).collect(Collectors.toList());
  }
}
