// Stand-in for the ad service's request (AdRequest), built from a request builder; no ad is fetched with it.
package t3;

public final class f_2 {
    public f_2(e_2 builder) {
    }
}
