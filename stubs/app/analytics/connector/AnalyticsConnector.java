// Stand-in for the Firebase analytics-connector component interface.
package app.analytics.connector;

public interface AnalyticsConnector {
}
