// Stand-in for the measurement SDK's default clock; callers only check that it is the clock in use.
package clock;

public final class SystemClockSource {
}
