package library;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.PersistableBundle;

import analytics.ActivityResumedTracker;
import api.ApiCallException;
import app.analytics.connector.AnalyticsConnector;
import app.analytics.connector.AnalyticsEventLogger;
import app.core.FirebaseAppInstance;
import app.games.internal.ActivityLifecycleHandler;
import app.games.internal.ActivityTracker;
import app.games.internal.GamesClientImpl;
import app.measurement.AnalyticsService;
import app.measurement.ScreenInfo;
import app.measurement.ScreenTracker;
import appset.AppSetIdClient;
import async.Deferred;
import async.DeferredImpl;
import async.DeferredSource;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.ads.er1;
import com.google.android.gms.internal.measurement.f5_2;
import com.google.android.gms.internal.measurement.g1_2;
import com.google.android.gms.internal.measurement.n5_2;
import com.google.android.gms.internal.measurement.n7_2;
import com.google.android.gms.internal.measurement.p5_2;
import com.google.android.gms.internal.measurement.q1_2;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.UnknownFieldSet;
import games.AuthState;
import games.GamesApiManager;
import games.SignInType;
import games.appshortcuts.AppShortcutInfo;
import games.appshortcuts.NotificationParams;
import games.appshortcuts.ShortcutComponent;
import games.appshortcuts.ShortcutsUpdate;
import games.appshortcuts.TypedShortcutCallback;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowShortcutManager;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class GamesPiecesTest {
    private final Context ctx = RuntimeEnvironment.getApplication();

    @Test
    public void notificationGettersFallBackToLongKeys() throws Exception {
        Bundle b = new Bundle();
        b.putString("gcm.n.title", "short");
        b.putString("gcm.notification.title", "long");
        b.putString("gcm.notification.body", "B");
        b.putString("gcm.notification.e", "1");
        b.putString("gcm.notification.sound", "TRUE");
        b.putString("gcm.notification.count", "12");
        b.putString("gcm.notification.bad", "x");
        b.putString("gcm.notification.arr", "[\"a\",2]");
        b.putString("gcm.notification.label_loc_key", "app_name");
        b.putString("gcm.notification.gone_loc_key", "no_such_string");
        NotificationParams p = new NotificationParams(b);

        assertEquals("short", p.getNotificationString("gcm.n.title"));
        assertEquals("B", p.getNotificationString("gcm.n.body"));
        assertNull(p.getNotificationString("gcm.n.none"));
        assertTrue(NotificationParams.isNotificationEnabled(b));
        assertTrue(p.getBooleanValue("gcm.n.e"));
        assertTrue(p.getBooleanValue("gcm.n.sound"));
        assertFalse(p.getBooleanValue("gcm.n.body"));
        assertEquals(Integer.valueOf(12), p.getIntegerValue("gcm.n.count"));
        assertNull(p.getIntegerValue("gcm.n.bad"));
        JSONArray arr = p.getJsonArrayValue("gcm.n.arr");
        assertEquals(2, arr.length());
        assertEquals("a", arr.getString(0));
        assertNull(p.getJsonArrayValue("gcm.n.bad"));
        String pkg = ctx.getPackageName();
        assertEquals("short", p.getLocalizedString(ctx.getResources(), pkg, "gcm.n.title"));
        assertEquals("2 Pics 1 Word", p.getLocalizedString(ctx.getResources(), pkg, "gcm.n.label"));
        assertNull(p.getLocalizedString(ctx.getResources(), pkg, "gcm.n.gone"));
    }

    @Test
    public void protobufWritesParseBack() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        p5_2 out = new p5_2(bytes);
        NotificationParams w = new NotificationParams(out);
        n7_2 schema = (message, writer) -> writer.writeSInt32(1, -2);
        f5_2 msg = new f5_2() {};
        w.writeBool(1, true);
        w.writeDouble(2, -0.5);
        w.writeFixed32(3, 0xCAFEBABE);
        w.writeFixed64(4, 0x0123456789ABCDEFL);
        w.writeSInt32(5, -3);
        w.writeFloat(6, 1.25f);
        w.writeInt32(7, -7);
        w.writeInt64(8, -8L);
        w.writeSInt64(9, -9L);
        w.writeUInt32(10, -1);
        w.writeUInt64(11, -1L);
        w.writeVarint64(12, 300L);
        w.writeBytes(13, new n5_2(new byte[] {1, 2, 3}));
        w.writeRawVarint32(14, -1);
        w.writeMessageField(15, schema, msg);
        w.writeGroupField(16, schema, msg);
        w.writeStartGroup(17);
        w.writeBool(1, false);
        w.writeEndGroup(17);
        w.writeSFixed32(18, -18);
        out.flush();

        UnknownFieldSet s = UnknownFieldSet.parseFrom(bytes.toByteArray());
        assertEquals(18, s.asMap().size());
        assertEquals(1L, varint(s, 1));
        assertEquals(List.of(Double.doubleToRawLongBits(-0.5)), s.getField(2).getFixed64List());
        assertEquals(List.of(0xCAFEBABE), s.getField(3).getFixed32List());
        assertEquals(List.of(0x0123456789ABCDEFL), s.getField(4).getFixed64List());
        assertEquals(-3, CodedInputStream.decodeZigZag32((int) varint(s, 5)));
        assertEquals(List.of(Float.floatToRawIntBits(1.25f)), s.getField(6).getFixed32List());
        assertEquals(-7L, varint(s, 7));
        assertEquals(List.of(-8L), s.getField(8).getFixed64List());
        assertEquals(-9L, CodedInputStream.decodeZigZag64(varint(s, 9)));
        assertEquals(-1L, varint(s, 10));
        assertEquals(-1L, varint(s, 11));
        assertEquals(300L, varint(s, 12));
        assertEquals(ByteString.copyFrom(new byte[] {1, 2, 3}), s.getField(13).getLengthDelimitedList().get(0));
        assertEquals(4294967295L, varint(s, 14));
        UnknownFieldSet nested = UnknownFieldSet.parseFrom(s.getField(15).getLengthDelimitedList().get(0));
        assertEquals(-2, CodedInputStream.decodeZigZag32((int) varint(nested, 1)));
        assertEquals(-2, CodedInputStream.decodeZigZag32((int) varint(s.getField(16).getGroupList().get(0), 1)));
        assertEquals(0L, varint(s.getField(17).getGroupList().get(0), 1));
        assertEquals(List.of(-18), s.getField(18).getFixed32List());
    }

    @Test
    public void shortcutParcelablesRoundTrip() {
        PersistableBundle extras = new PersistableBundle();
        extras.putString("k", "v");
        AppShortcutInfo info = roundTrip(new AppShortcutInfo("s1", extras, true, null), AppShortcutInfo.CREATOR);
        assertEquals("s1", info.shortcutId);
        assertEquals("v", info.extras.getString("k"));
        assertEquals(Boolean.TRUE, info.dynamicFlag);
        assertNull(info.pinnedFlag);

        ShortcutsUpdate update = roundTrip(new ShortcutsUpdate(List.of("r1", "r2"), List.of(shortcut("b")),
                Collections.emptyList(), null), ShortcutsUpdate.CREATOR);
        assertEquals(List.of("r1", "r2"), update.dynamicShortcuts);
        assertEquals("b", ((ShortcutInfo) update.addedShortcuts.get(0)).getId());
        assertEquals(1, update.addedShortcuts.size());
        assertEquals(Collections.emptyList(), update.disabledShortcuts);
        assertNull(update.enabledShortcuts);

        ComponentName cn = new ComponentName("pkg", "pkg.Cls");
        ShortcutComponent c = roundTrip(new ShortcutComponent(123456789012L, "s2", 7, cn, "label"), ShortcutComponent.CREATOR);
        assertEquals(123456789012L, c.timestamp);
        assertEquals("s2", c.shortcutId);
        assertEquals(7, c.requestCode);
        assertEquals(cn, c.activity);
        assertEquals("label", c.label);
    }

    @Test
    public void shortcutCallbackSettlesCodesOneToThree() throws Exception {
        Exception e = callback(0, 1, new Status(8, "busy", null, null)).getException();
        assertEquals(8, ((ApiCallException) e).status.z);
        assertEquals("busy", ((ApiCallException) e).status.message);

        ShortcutsUpdate update = new ShortcutsUpdate(List.of("x"), null, null, null);
        assertEquals(List.of("x"), ((ShortcutsUpdate) callback(0, 2, update).getResult()).dynamicShortcuts);
        assertEquals(17, failedCode(callback(0, 2, null)));
        assertEquals(10, failedCode(callback(1, 2, update)));

        Intent intent = new Intent("open.shortcut");
        assertEquals("open.shortcut", ((Intent) callback(1, 3, intent).getResult()).getAction());
        assertEquals(17, failedCode(callback(1, 3, null)));
        assertEquals(10, failedCode(callback(0, 3, intent)));

        DeferredSource job = new DeferredSource();
        Parcel in = Parcel.obtain();
        in.writeInt(1);
        assertFalse(new TypedShortcutCallback(job, 0).dispatchTransaction(4, in, Parcel.obtain()));
        assertFalse(job.deferred.isComplete());
    }

    @Test
    public void applyShortcutChangesUpdatesManager() {
        ShortcutManager manager = ctx.getSystemService(ShortcutManager.class);
        manager.addDynamicShortcuts(List.of(shortcut("old"), shortcut("keep")));
        manager.requestPinShortcut(shortcut("p"), null);
        manager.requestPinShortcut(shortcut("q"), null);
        manager.disableShortcuts(List.of("q"));
        NotificationParams target = new NotificationParams(manager);

        target.applyShortcutChanges(new ShortcutsUpdate(List.of("old"), List.of(shortcut("new")), List.of("p"), List.of("q")));
        assertEquals(List.of("keep", "new"), ids(manager.getDynamicShortcuts()));
        assertEquals(List.of("p"), new ArrayList<>(disabledPinned().keySet()));
        assertEquals(List.of("p", "q"), ids(manager.getPinnedShortcuts()));

        target.applyShortcutChanges(new ShortcutsUpdate(null, Collections.emptyList(), null, Collections.emptyList()));
        assertEquals(List.of("keep", "new"), ids(manager.getDynamicShortcuts()));
    }

    @Test
    public void startAuthenticationAnswersEachState() throws Exception {
        GamesApiManager m = new GamesApiManager();
        DeferredSource old = new DeferredSource();
        m.pendingAuth.set(old);
        DeferredImpl first = (DeferredImpl) new NotificationParams(m).startAuthenticationIfNecessary();
        assertEquals(AuthState.AUTHENTICATING, m.state.get());
        assertSame(SignInType.AUTOMATIC, m.signInType.get());
        assertTrue(old.deferred.getException() instanceof IllegalStateException);
        DeferredSource pending = m.pendingAuth.get();
        assertNotSame(old, pending);
        assertNotNull(m.lastRequest);
        assertFalse(first.isComplete());
        pending.succeed(true);
        assertSame(er1.E, first.getResult());

        m.lastRequest = null;
        assertSame(er1.E, auth(m));
        assertSame(pending, m.pendingAuth.get());
        assertNull(m.lastRequest);
        m.pendingAuth.set(new DeferredSource());
        m.pendingAuth.get().succeed(false);
        assertSame(er1.F, auth(m));
        m.state.set(AuthState.AUTHENTICATED);
        assertSame(er1.E, auth(m));
        m.state.set(AuthState.UNAUTHENTICATED);
        assertSame(er1.F, auth(m));
        assertNull(m.lastRequest);

        AtomicReference<Throwable> error = new AtomicReference<>();
        Thread worker = new Thread(() -> {
            try {
                new NotificationParams(new GamesApiManager()).startAuthenticationIfNecessary();
            } catch (Throwable t) {
                error.set(t);
            }
        });
        worker.start();
        worker.join();
        assertTrue(error.get() instanceof IllegalStateException);
    }

    @Test
    public void mapResultErrorMapsAppSetIdCodes() {
        AppSetIdClient fallback = new AppSetIdClient(null);
        NotificationParams p = new NotificationParams(new AppSetIdClient(fallback));
        Object fallbackId = fallback.getAppSetIdInfo().getResult();
        for (int code : new int[] {43001, 43002, 43003, 17}) {
            assertEquals(fallbackId, ((Deferred) p.mapResultError(failedWith(code))).getResult());
        }
        assertEquals("Failed to get app set ID due to an internal error. Please try again later.",
                ((Deferred) p.mapResultError(failedWith(43000))).getException().getMessage());
        assertEquals("The operation to get app set ID timed out. Please try again later.",
                ((Deferred) p.mapResultError(failedWith(15))).getException().getMessage());
        DeferredImpl other = failedWith(8);
        assertSame(other, p.mapResultError(other));
        DeferredImpl plain = new DeferredImpl();
        plain.setException(new RuntimeException("no status"));
        assertSame(plain, p.mapResultError(plain));
        DeferredImpl canceled = new DeferredImpl();
        canceled.cancel();
        assertSame(canceled, p.mapResultError(canceled));
    }

    @Test
    public void sessionStartLogsSessionEvent() {
        AnalyticsService service = new AnalyticsService();
        service.initialize();
        ActivityResumedTracker tracker = service.getActivityResumedTracker();
        tracker.prefs().ffrValue.set("f1");
        NotificationParams p = new NotificationParams(tracker);
        long ts = 1_900_000_000_123L;

        p.handleSessionStart(false, ts);
        assertEquals(1, service.sessionCount);
        assertEquals(2, service.events.loggedEvents.size());
        assertEquals("_s", service.events.loggedEvents.get(0).first);
        assertEquals(1_900_000_000L, service.events.loggedEvents.get(0).second.getLong("_sid"));
        assertEquals("_ssr", service.events.loggedEvents.get(1).first);
        assertEquals("f1", service.events.loggedEvents.get(1).second.getString("_ffr"));
        assertEquals(1_900_000_000L, service.events.userProperties.get("_sid"));
        assertEquals(1_900_000_000L, tracker.prefs().sessionId.get());
        assertFalse(tracker.prefs().sessionStartPending.get());
        assertEquals(ts, tracker.prefs().lastActiveTime.get());

        p.handleSessionStart(false, ts + 60_000L);
        assertEquals(2, service.events.loggedEvents.size());
        assertEquals(ts + 60_000L, tracker.prefs().lastActiveTime.get());
        service.host.enabled = false;
        p.logSessionStart(ts + 120_000L);
        assertEquals(2, service.events.loggedEvents.size());
    }

    @Test
    public void lifecycleModesRunTheirCallbacks() {
        Activity a = activity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.com/x?referrer=ref")));
        Activity b = activity(new Intent());
        ActivityTracker tracker = new ActivityTracker();
        ActivityLifecycleHandler h0 = new ActivityLifecycleHandler(tracker);
        h0.onActivityCreated(a, null);
        h0.onActivityStarted(a);
        assertSame(a, tracker.activityRef.get());
        h0.onActivityResumed(b);
        h0.onActivityPaused(a);
        h0.onActivitySaveInstanceState(a, new Bundle());
        h0.onActivityDestroyed(a);
        assertSame(b, tracker.activityRef.get());
        h0.onActivityDestroyed(b);
        assertNull(tracker.activityRef);

        List<String> tasks = new ArrayList<>();
        g1_2 client = new g1_2(ctx) {
            @Override
            public void f(Runnable task) {
                tasks.add(task.getClass().getSimpleName());
                super.f(task);
            }
        };
        runAll(new ActivityLifecycleHandler(1, client), a);
        assertEquals(List.of("p1", "r1_2", "r1_2", "r1_2", "p1", "r1_2", "r1_2"), tasks);

        AnalyticsService service = new AnalyticsService();
        ActivityLifecycleHandler h2 = new ActivityLifecycleHandler(2, service);
        ScreenTracker st = service.getScreenTracker();
        h2.onActivityCreated(a, null);
        assertTrue(service.initialized);
        h2.onActivityStarted(a);
        h2.onActivityResumed(a);
        assertSame(a, st.currentActivity);
        ScreenInfo screen = st.currentScreenInfo;
        assertNotNull(screen);
        h2.onActivityPaused(a);
        assertTrue(st.paused);
        assertFalse(st.resumed);
        assertSame(screen, st.previousScreen);
        assertNull(st.currentScreenInfo);
        Bundle saved = new Bundle();
        h2.onActivitySaveInstanceState(a, saved);
        Bundle sb = saved.getBundle("com.google.app_measurement.screen_service");
        assertEquals(screen.id, sb.getLong("id"));
        assertEquals("Activity", sb.getString("referrer_name"));
        h2.onActivityStopped(a);
        h2.onActivityDestroyed(a);
        assertNull(st.currentActivity);
        assertFalse(st.screenMap.containsKey(a));

        runAll(new ActivityLifecycleHandler(), b);
    }

    @Test
    public void notificationOpenLoggedOncePerIntent() {
        g1_2 client = new g1_2(ctx);
        Map<Class<?>, Object> components = FirebaseAppInstance.getInstance().components;
        components.put(AnalyticsConnector.class, new AnalyticsEventLogger(client));
        try {
            ActivityLifecycleHandler h = new ActivityLifecycleHandler();
            Activity tracked = activity(opened("1", "1"));
            h.onActivityCreated(tracked, null);
            assertEquals(List.of("_cmp", "_no"), names(client));
            Bundle cmp = client.loggedEvents.get(0).params;
            assertEquals("Firebase", cmp.getString("source"));
            assertEquals("notification", cmp.getString("medium"));
            assertEquals("c1", cmp.getString("campaign"));
            assertEquals("c1", client.loggedEvents.get(1).params.getString("google.c.a.c_id"));
            runAll(h, tracked);
            assertEquals(2, client.loggedEvents.size());
            tracked.finish();
            h.onActivityPaused(tracked);
            h.onActivityCreated(tracked, null);
            assertEquals(4, client.loggedEvents.size());

            h.onActivityCreated(activity(opened("1", null)), null);
            assertEquals("_no", names(client).get(4));
            h.onActivityCreated(activity(opened("0", "1")), null);
            assertEquals(5, client.loggedEvents.size());
        } finally {
            components.remove(AnalyticsConnector.class);
        }
    }

    @Test
    public void gamesClientStubAnswers1001() throws Exception {
        Rect where = new Rect(1, 2, 3, 4);
        GamesClientImpl client = new GamesClientImpl(where);
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        data.writeInterfaceToken("com.google.android.gms.games.internal.IGamesClient");
        assertTrue(client.transact(1001, data, reply, 0));
        reply.setDataPosition(0);
        reply.readException();
        assertEquals(1, reply.readInt());
        assertEquals(where, Rect.CREATOR.createFromParcel(reply));
        assertEquals(0, reply.dataAvail());
        Parcel other = Parcel.obtain();
        assertFalse(client.dispatchTransaction(1000, data, other));
        assertEquals(0, other.dataSize());
    }

    private static long varint(UnknownFieldSet s, int field) {
        List<Long> values = s.getField(field).getVarintList();
        assertEquals(1, values.size());
        return values.get(0);
    }

    private static <T> T roundTrip(Parcelable value, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        T read = creator.createFromParcel(parcel);
        assertEquals(0, parcel.dataAvail());
        parcel.recycle();
        return read;
    }

    private ShortcutInfo shortcut(String id) {
        return new ShortcutInfo.Builder(ctx, id).setShortLabel(id).build();
    }

    private static List<String> ids(List<ShortcutInfo> infos) {
        List<String> ids = new ArrayList<>();
        for (ShortcutInfo info : infos) {
            ids.add(info.getId());
        }
        Collections.sort(ids);
        return ids;
    }

    private static Map<String, ShortcutInfo> disabledPinned() {
        return ReflectionHelpers.getStaticField(ShadowShortcutManager.class, "disabledPinnedShortcuts");
    }

    /** Sends value (an int presence marker, then the object) with the callback descriptor. */
    private static DeferredImpl callback(int type, int code, Parcelable value) throws Exception {
        DeferredSource job = new DeferredSource();
        Parcel in = Parcel.obtain();
        in.writeInterfaceToken("com.google.android.gms.games.internal.v2.appshortcuts.IAppShortcutsServiceCallback");
        in.writeInt(value == null ? 0 : 1);
        if (value != null) {
            value.writeToParcel(in, 0);
        }
        assertTrue(new TypedShortcutCallback(job, type).transact(code, in, Parcel.obtain(), 0));
        assertTrue(job.deferred.isComplete());
        return job.deferred;
    }

    private static int failedCode(Deferred task) {
        return ((ApiCallException) task.getException()).status.z;
    }

    private static Object auth(GamesApiManager m) {
        return ((Deferred) new NotificationParams(m).startAuthenticationIfNecessary()).getResult();
    }

    private static DeferredImpl failedWith(int code) {
        DeferredImpl task = new DeferredImpl();
        task.setException(new ApiCallException(new Status(code, null, null, null)));
        return task;
    }

    private static Activity activity(Intent intent) {
        return Robolectric.buildActivity(Activity.class, intent).create().get();
    }

    private static void runAll(ActivityLifecycleHandler h, Activity a) {
        h.onActivityCreated(a, null);
        h.onActivityStarted(a);
        h.onActivityResumed(a);
        h.onActivityPaused(a);
        h.onActivitySaveInstanceState(a, new Bundle());
        h.onActivityStopped(a);
        h.onActivityDestroyed(a);
    }

    /** A notification-open intent; e "1" enables analytics, tc "1" asks for conversion tracking. */
    private static Intent opened(String e, String tc) {
        Bundle data = new Bundle();
        data.putString("google.c.a.e", e);
        data.putString("google.c.a.c_id", "c1");
        if (tc != null) {
            data.putString("google.c.a.tc", tc);
        }
        return new Intent("open").putExtra("gcm.n.analytics_data", data);
    }

    private static List<String> names(g1_2 client) {
        List<String> names = new ArrayList<>();
        for (q1_2 event : client.loggedEvents) {
            names.add(event.name);
        }
        return names;
    }
}
