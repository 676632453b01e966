// Stand-in for Firebase Analytics: one instance per application, whose field measurementClient is the measurement client.
package com.google.firebase.analytics;

import android.content.Context;

import com.google.firebase.analytics.connector.AnalyticsConnector;
import com.google.firebase.analytics.connector.AnalyticsConnectorImpl;
import com.google.firebase.FirebaseApp;

import com.google.android.gms.internal.measurement.MeasurementClient;

/**
 * Keeps one instance per application context, building its measurement client and putting a
 * connector around that client into FirebaseApp's component map, where EventLogger looks it up.
 */
public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    public final MeasurementClient measurementClient;
    private final Context application;

    private FirebaseAnalytics(Context application) {
        this.application = application;
        this.measurementClient = new MeasurementClient(application);
    }

    /** Creates the instance on first use (again only for a different application) and registers its connector. */
    public static synchronized FirebaseAnalytics getInstance(Context context) {
        Context application = context.getApplicationContext();
        if (instance == null || instance.application != application) {
            instance = new FirebaseAnalytics(application);
            FirebaseApp.getInstance().components.put(
                    AnalyticsConnector.class, new AnalyticsConnectorImpl(instance.measurementClient));
        }
        return instance;
    }

    public static final class Param {
        public static final String SCREEN_CLASS = "screen_class";
        public static final String SCREEN_NAME = "screen_name";

        private Param() {
        }
    }

    public static final class Event {
        public static final String SCREEN_VIEW = "screen_view";

        private Event() {
        }
    }
}
