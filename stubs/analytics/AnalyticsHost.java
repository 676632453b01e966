// Stand-in for the measurement SDK's host object: whether measurement is enabled, and its engagement timer component.
package analytics;

import app.measurement.AnalyticsTracker;

public class AnalyticsHost {
    public boolean enabled = true;
    private final AnalyticsTracker analyticsTracker = new AnalyticsTracker(this);

    public boolean isEnabled() {
        return enabled;
    }

    public AnalyticsTracker getAnalyticsTracker() {
        return analyticsTracker;
    }
}
