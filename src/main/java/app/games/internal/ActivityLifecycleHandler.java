/*
 * Routes Android activity lifecycle callbacks to one of four behaviours chosen by an integer mode
 * fixed at construction, with target holding the object that mode works on. Mode 0 keeps an
 * ActivityTracker's current activity reference. Mode 1 hands each callback to a MeasurementClient
 * as a task. Mode 2 feeds the screen and timer trackers of an AnalyticsService and queues
 * deep-link campaign work. Any other mode runs the static handleAnalyticsIntent once per launch
 * intent, either inline or posted to the main looper. Callbacks with no case for the current mode
 * do nothing.
 */
package app.games.internal;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import analytics.ActivityResumedTracker;
import analytics.AnalyticsHost;

import app.analytics.origins.ConversionFlags;
import app.measurement.ActivityPausedTask;
import app.measurement.AnalyticsService;
import app.measurement.AnalyticsTask;
import app.measurement.AnalyticsTimerTask;
import app.measurement.AnalyticsTracker;
import app.measurement.DeepLinkCampaignTask;
import app.measurement.IntentUtils;
import app.measurement.ScreenInfo;
import app.measurement.ScreenTask;
import app.measurement.ScreenTracker;

import clock.SystemClockSource;

import com.google.android.gms.internal.measurement.ActivityLifecycleTask;
import com.google.android.gms.internal.measurement.ActivityStateTask;
import com.google.android.gms.internal.measurement.BundleReceiver;
import com.google.android.gms.internal.measurement.MeasurementClient;
import com.google.android.gms.internal.measurement.SetUserPropertyTask;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.connector.AnalyticsConnector;
import com.google.firebase.analytics.connector.AnalyticsConnectorImpl;
import com.google.firebase.messaging.EventLogger;
import com.google.firebase.messaging.HandlerTask;

import java.lang.ref.Reference;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Activity lifecycle callbacks whose behaviour depends on the mode given at construction.
 */
public final class ActivityLifecycleHandler
    implements
    Application.ActivityLifecycleCallbacks
{

    /**
     * Logs the notification-open event for an intent carrying messaging analytics data and,
     * when conversion tracking is requested, records the campaign.
     *
     * @param intent the intent of the created activity
     */
    public static void handleAnalyticsIntent(Intent intent) {
        // Starts as null so that any failure while reading the extras leaves the method with no
        // analytics data, and then nothing is logged.
        Bundle extras = null;
        // Reading the intent extras can throw a RuntimeException; the warning takes its place so
        // that activity creation continues.
        try {
            final Bundle intentExtras = intent.getExtras();
            if (intentExtras != null) {
                extras = intentExtras.getBundle("gcm.n.analytics_data");
            }
        } catch (RuntimeException ex) {
            Log.w("FirebaseMessaging", "Failed trying to get analytics data from Intent extras.", ex);
            extras = null;
        }
        // A missing bundle or a missing "google.c.a.e" key leaves analyticsEnabled null, and null
        // fails the "1".equals check below.
        final boolean noAnalyticsData = extras == null;
        String analyticsEnabled = null;
        if (!noAnalyticsData) {
            analyticsEnabled = extras.getString("google.c.a.e");
        }
        if ("1".equals(analyticsEnabled)) {
            if (extras != null) {
                final String trackConversion = extras.getString("google.c.a.tc");
                // Conversion tracking runs only when "google.c.a.tc" is exactly "1". In every
                // other case only a debug line is written, and the "_no" event is still logged
                // afterwards.
                if ("1".equals(trackConversion)) {
                    final FirebaseApp instance = FirebaseApp.getInstance();
                    // The app is initialized before its components are read, because the connector
                    // lookup depends on it.
                    instance.initialize();
                    // The lookup can return null; the null branch below logs a warning instead of
                    // tracking the conversion.
                    final AnalyticsConnector analyticsConnector =
                        (AnalyticsConnector) instance.components.get(AnalyticsConnector.class);
                    // Level 3 is Log.DEBUG, so this message appears only when debug logging is
                    // enabled for the tag.
                    if (Log.isLoggable("FirebaseMessaging", 3)) {
                        Log.d("FirebaseMessaging", "Received event with track-conversion=true. Setting user property and reengagement event");
                    }
                    if (analyticsConnector != null) {
                        // The campaign id may be null; it is passed on unchanged to both the user
                        // property and the event bundle.
                        final String campaignId = extras.getString("google.c.a.c_id");
                        final AnalyticsConnectorImpl analyticsEventLogger = (AnalyticsConnectorImpl) analyticsConnector;
                        // The user property is skipped when "fcm" is in
                        // ConversionFlags.blockedOrigins, but the campaign event below is still
                        // logged.
                        if (!ConversionFlags.blockedOrigins.contains("fcm")) {
                            final MeasurementClient measurementClient = (MeasurementClient) analyticsEventLogger.measurementSdk.delegate;
                            measurementClient.runTask(new SetUserPropertyTask(measurementClient, "fcm", "_ln", campaignId));
                        }
                        // The campaign bundle holds a fixed source and medium plus the campaign id
                        // read above.
                        final Bundle campaignBundle = new Bundle();
                        campaignBundle.putString("source", "Firebase");
                        campaignBundle.putString("medium", "notification");
                        campaignBundle.putString("campaign", campaignId);
                        analyticsEventLogger.logEvent("_cmp", campaignBundle);
                    } else {
                        Log.w("FirebaseMessaging", "Unable to set user property for conversion tracking:  analytics library is missing");
                    }
                } else if (Log.isLoggable("FirebaseMessaging", 3)) {
                    Log.d("FirebaseMessaging", "Received event with track-conversion=false. Do not set user property");
                }
            }
            // Logged for every intent whose analytics flag is "1", whether or not conversion
            // tracking ran.
            EventLogger.logEvent("_no", extras);
        }
    }
    /**
     * Selects the branch each callback runs and the type target must have: 0 ActivityTracker, 1
     * MeasurementClient, 2 AnalyticsService, any other value a Set of intents.
     */
    public final int mode;
    /**
     * Each callback casts this to the type its mode requires, so a mismatched pair fails with
     * ClassCastException the first time that callback runs.
     */
    public final Object target;

    // Mode 3: remembers the intents already handled, each only once.
    public ActivityLifecycleHandler() {
        // The set is backed by a WeakHashMap, so it holds its intents only weakly and does not
        // keep them alive by itself.
        this.mode = 3;
        this.target = Collections.newSetFromMap(new WeakHashMap<>());
    }

    /**
     * The caller must pair mode with a target of the matching type; no check is made here.
     */
    public ActivityLifecycleHandler(
        int mode,
        Object target
    ) {
        this.mode = mode;
        this.target = target;
    }

    public ActivityLifecycleHandler(
        ActivityTracker target
    ) {
        this.mode = 0;
        this.target = target;
    }

    @Override
    public void onActivityCreated(
        Activity activity,
        Bundle bundle
    ) {
        // Mode 0 does nothing on creation; it starts tracking on start and resume.
        switch (this.mode) {
            case 0: {
                break;
            }
            // The saved state and the activity go to the client inside an ActivityStateTask, which
            // runs when the client executes it.
            case 1: {
                ((MeasurementClient) this.target).runTask(new ActivityStateTask(this, bundle, activity));
                break;
            }
            case 2: {
                // The finally block means the screen tracker always sees the creation, even when
                // deep-link handling throws. A RuntimeException is logged, not rethrown.
                try {
                    ((AnalyticsService) this.target).getLogger().debug.log(
                        "onActivityCreated"
                    );

                    final Intent intent = activity.getIntent();
                    if (intent != null) {
                        Uri uri = intent.getData();
                        // A missing or opaque data URI, such as "urn:example", falls back to the
                        // "com.android.vending.referral_url" extra.
                        if (uri == null
                            || !uri.isHierarchical()
                        ) {
                            final Bundle extras = intent.getExtras();
                            if (extras != null) {
                                String stringExtra = extras.getString("com.android.vending.referral_url");
                                // An empty or missing referral string leaves uri null, so no
                                // campaign task is queued.
                                if (!TextUtils.isEmpty(stringExtra)) {
                                    uri = Uri.parse(stringExtra);
                                } else {
                                    uri = null;
                                }
                            } else {
                                uri = null;
                            }
                        }
                        // Checked again because Uri.parse also accepts opaque strings from the
                        // referral extra.
                        if (uri != null && uri.isHierarchical()) {
                            ((AnalyticsService) this.target).initialize();
                            String screenName;
                            // Game intents are tagged "gs"; all others are tagged "auto".
                            if (IntentUtils.isGameIntent(intent)) {
                                screenName = "gs";
                            } else {
                                screenName = "auto";
                            }
                            // The value is null when the URI has no "referrer" parameter; it is
                            // passed on as is.
                            final String queryParameter = uri.getQueryParameter("referrer");
                            // True on a first creation and false when the activity is recreated
                            // from saved state.
                            final boolean noSavedState = bundle == null;
                                ((AnalyticsService) this.target).getTaskQueue().execute(
                                    new DeepLinkCampaignTask(
                                        this,
                                        noSavedState,
                                        uri,
                                        screenName,
                                        queryParameter
                                    )
                            );
                        }
                    }
                } catch (final RuntimeException ex) {
                    ((AnalyticsService) this.target).getLogger().error.log(ex, "Throwable caught in onActivityCreated");
                } finally {
                    ((AnalyticsService) this.target).getScreenTracker().onActivityCreated(activity, bundle);
                }
                break;
            }
            // Set.add returns false for an intent already in the set, so an intent that is still
            // recorded is not logged a second time. A null intent is skipped.
            default: {
                final Intent launchIntent = activity.getIntent();
                if (launchIntent != null && ((Set<Object>) this.target).add(launchIntent)) {
                    // On API level 25 and below the handling is deferred by posting to the main
                    // looper; newer levels call it inline.
                    if (Build.VERSION.SDK_INT <= 25) {
                        new Handler(Looper.getMainLooper()).post(new HandlerTask(this, 11, launchIntent));
                    } else {
                        handleAnalyticsIntent(launchIntent);
                    }
                    break;
                }
                break;
            }
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        switch (this.mode) {
            case 0: {
                // Under the tracker's lock, the reference is cleared only if it still points at
                // this activity, so destroying an older activity does not drop a newer one.
                final ActivityTracker tracker = (ActivityTracker) this.target;
                synchronized (tracker.lock) {
                    final Reference activityRef = tracker.activityRef;
                    if (activityRef != null && activityRef.get() == activity) {
                        tracker.activityRef = null;
                    }
                }
                break;
            }
            case 1: {
                ((MeasurementClient) this.target).runTask(new ActivityLifecycleTask(this, activity, 4));
                break;
            }
            case 2: {
                final ScreenTracker screenTracker = ((AnalyticsService) this.target).getScreenTracker();
                synchronized (screenTracker.lock) {
                    // The test is by identity, so only the current activity is cleared.
                    if (activity == screenTracker.currentActivity) {
                        screenTracker.currentActivity = null;
                    }
                }
                // The activity's screenMap entry, which save-instance-state reads, is removed only
                // while the config is enabled.
                if (screenTracker.getConfig().isEnabled()) {
                    screenTracker.screenMap.remove(activity);
                    break;
                }
                break;
            }
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        switch (this.mode) {
            case 0: {
                break;
            }
            case 1: {
                ((MeasurementClient) this.target).runTask(new ActivityLifecycleTask(this, activity, 3));
                break;
            }
            case 2: {
                final ScreenTracker screenTracker = ((AnalyticsService) this.target).getScreenTracker();
                synchronized (screenTracker.lock) {
                    // Both flags change under the lock, so a reader never sees resumed and paused
                    // both true.
                    screenTracker.resumed = false;
                    screenTracker.paused = true;
                }
                ((SystemClockSource) screenTracker.getClock()).getClass();
                // Elapsed realtime counts from boot and includes deep sleep, so these stamps are
                // not affected by wall-clock changes.
                final long elapsedRealtime = SystemClock.elapsedRealtime();
                // When disabled, the current screen is dropped and AnalyticsTask gets code 1. When
                // enabled, a screen snapshot of the activity goes to ActivityPausedTask.
                if (!screenTracker.getConfig().isEnabled()) {
                    screenTracker.currentScreenInfo = null;
                    screenTracker.getTaskQueue().execute(new AnalyticsTask(screenTracker, elapsedRealtime, 1));
                } else {
                    final ScreenInfo screen = screenTracker.createScreenInfo(activity);
                    // This must run before currentScreenInfo is cleared on the next line, or the
                    // outgoing screen is lost.
                    screenTracker.previousScreen = screenTracker.currentScreenInfo;
                    screenTracker.currentScreenInfo = null;
                    screenTracker.getTaskQueue().execute(new ActivityPausedTask(screenTracker, screen, elapsedRealtime));
                }
                // On pause the timer task gets code 0; on resume it gets code 1.
                final ActivityResumedTracker tracker = ((AnalyticsService) this.target).getActivityResumedTracker();
                ((SystemClockSource) tracker.getClock()).getClass();
                final long trackerTime = SystemClock.elapsedRealtime();
                tracker.getTaskQueue().execute(new AnalyticsTimerTask(tracker, trackerTime, 0));
                break;
            }
            default: {
                // The intent is removed only when the activity is finishing. A recreated activity
                // keeps its intent in the set, so add returns false and nothing is logged again.
                if (activity.isFinishing()) {
                    ((Set<Object>) this.target).remove(activity.getIntent());
                    break;
                }
                break;
            }
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        switch (this.mode) {
            case 0: {
                // Start and resume both record the activity through trackActivity.
                ActivityTracker.trackActivity((ActivityTracker) this.target, activity);
                break;
            }
            case 1: {
                ((MeasurementClient) this.target).runTask(new ActivityLifecycleTask(this, activity, 0));
                break;
            }
            case 2: {
                final ActivityResumedTracker tracker = ((AnalyticsService) this.target).getActivityResumedTracker();
                ((SystemClockSource) tracker.getClock()).getClass();
                final long elapsedRealtime = SystemClock.elapsedRealtime();
                tracker.getTaskQueue().execute(new AnalyticsTimerTask(tracker, elapsedRealtime, 1));

                final ScreenTracker screenTracker = ((AnalyticsService) this.target).getScreenTracker();
                // The screen state changes only when a different activity resumes. Resuming the
                // same activity just sets resumed.
                synchronized (screenTracker.lock) {
                    screenTracker.resumed = true;
                    if (activity != screenTracker.currentActivity) {
                        synchronized (screenTracker.lock) {
                            screenTracker.currentActivity = activity;
                            screenTracker.paused = false;
                        }
                        if (screenTracker.getConfig().isEnabled()) {
                            // The pending screen is cleared before ScreenTask with code 1 is
                            // queued.
                            screenTracker.pendingScreenInfo = null;
                            screenTracker.getTaskQueue().execute(new ScreenTask(screenTracker, 1));
                        }
                    }
                }
                // When the config is disabled, the pending screen becomes current, ScreenTask with
                // code 0 is queued, and the method returns before any recording.
                if (!screenTracker.getConfig().isEnabled()) {
                    screenTracker.currentScreenInfo = screenTracker.pendingScreenInfo;
                    screenTracker.getTaskQueue().execute(new ScreenTask(screenTracker, 0));
                    break;
                }
                // When the config is enabled, a fresh screen for the activity is recorded, then
                // AnalyticsTask with code 0 is queued on the host's tracker.
                screenTracker.recordScreen(activity, screenTracker.createScreenInfo(activity), false);

                final AnalyticsTracker analyticsTracker = ((AnalyticsHost) screenTracker.host).getAnalyticsTracker();
                ((SystemClockSource) analyticsTracker.getClock()).getClass();
                final long trackerTime = SystemClock.elapsedRealtime();
                analyticsTracker.getTaskQueue().execute(new AnalyticsTask(analyticsTracker, trackerTime, 0));
                break;
            }
        }
    }

    @Override
    public void onActivitySaveInstanceState(
        Activity activity,
        Bundle bundle
    ) {
        switch (this.mode) {
            case 1: {
                // The task fills the receiver; awaitBundle(50L) waits only that bounded time, and
                // a null result leaves the outgoing bundle untouched.
                final BundleReceiver bundleReceiver = new BundleReceiver();
                ((MeasurementClient) this.target).runTask(new ActivityStateTask(this, activity, bundleReceiver));
                final Bundle savedState = bundleReceiver.awaitBundle(50L);
                if (savedState != null) {
                    // putAll overwrites keys of the same name that the activity already saved.
                    bundle.putAll(savedState);
                }
                break;
            }
            case 2: {
                final ScreenTracker screenTracker = ((AnalyticsService) this.target).getScreenTracker();
                // Nothing is written while the config is disabled or when there is no bundle to
                // write into.
                if (screenTracker.getConfig().isEnabled()
                    && bundle != null
                ) {
                    // An activity with no screenMap entry writes no screen data.
                    final ScreenInfo screen = (ScreenInfo) screenTracker.screenMap.get(activity);
                    if (screen != null) {
                        final Bundle screenBundle = new Bundle();
                        screenBundle.putLong("id", screen.id);
                        screenBundle.putString("name", screen.name);
                        screenBundle.putString("referrer_name", screen.referrerName);
                        // Nested under one key, so the screen id, name and referrer come back in
                        // the saved state when the activity is recreated.
                        bundle.putBundle("com.google.app_measurement.screen_service", screenBundle);
                    }
                }
                break;
            }
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        switch (this.mode) {
            case 0: {
                ActivityTracker.trackActivity((ActivityTracker) this.target, activity);
                break;
            }
            case 1: {
                ((MeasurementClient) this.target).runTask(new ActivityLifecycleTask(this, activity, 1));
                break;
            }
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Only mode 1 reacts to stop.
        switch (this.mode) {
            case 1: {
                ((MeasurementClient) this.target).runTask(new ActivityLifecycleTask(this, activity, 2));
            }
        }
    }
}
