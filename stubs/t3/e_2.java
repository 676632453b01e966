// Stand-in for the ad service's request builder (AdRequest.Builder): nothing to set here.
package t3;

public final class e_2 {
    public e_2() {
    }
}
