// Stand-in for the measurement SDK's feature flags: a named flag with its default value.
package analytics;

public final class AnalyticsFlags {
    /** Start a new service session when a session expires. */
    public static final AnalyticsFlags sessionResetFlag = new AnalyticsFlags("measurement.session.reset_on_expiry", true);

    public final String name;
    public final boolean defaultValue;

    private AnalyticsFlags(String name, boolean defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }
}
