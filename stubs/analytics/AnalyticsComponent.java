// Stand-in for the measurement SDK's component base: every analytics component hangs off its host.
package analytics;

public abstract class AnalyticsComponent {
    /** The measurement host (an analytics.AnalyticsHost); set by the subclass. */
    public Object host;
}
