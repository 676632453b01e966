// Stand-in for the measurement SDK's screen identity: id, screen name and screen class.
package app.measurement;

public final class ScreenInfo {
    public final long id;
    public final String name;
    /** The screen class, saved as "referrer_name". */
    public final String referrerName;

    public ScreenInfo(long id, String name, String referrerName) {
        this.id = id;
        this.name = name;
        this.referrerName = referrerName;
    }
}
