// Stand-in for the ad service's load callback (AdLoadCallback): j = failed to load, k = loaded.
package f4;

public abstract class b_2 {
    public void j(t3.l_2 error) {
    }

    public void k(Object ad) {
    }
}
