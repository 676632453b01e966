// Stand-in for the measurement SDK's configuration: automatic screen reporting and feature flags at their defaults.
package app.measurement;

import analytics.AnalyticsFlags;

public final class MeasurementConfig {
    public boolean screenReportingEnabled = true;

    public boolean isEnabled() {
        return screenReportingEnabled;
    }

    /** No remote configuration here, so every flag has its default value for every app. */
    public boolean isEnabled(String appId, AnalyticsFlags flag) {
        return flag.defaultValue;
    }
}
