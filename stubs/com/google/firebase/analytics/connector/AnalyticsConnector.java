// Stand-in for the Firebase analytics-connector component interface.
package com.google.firebase.analytics.connector;

public interface AnalyticsConnector {
}
