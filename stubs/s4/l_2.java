// Stand-in for a three-value holder (an app entry: name, icon URL, store URL; also the ad service's AdError).
package s4;

public class l_2 {
    public final String c;
    public final String d;
    public final String e;

    /** Stores name in e, icon in d and storeUrl in c. */
    public l_2(String name, String icon, String storeUrl) {
        this.e = name;
        this.d = icon;
        this.c = storeUrl;
    }
}
