// Stand-in for the ad service's banner size (AdSize): a width and height in dp.
package t3;

public final class g_2 {
    public final int widthDp;
    public final int heightDp;

    public g_2(int widthDp, int heightDp) {
        this.widthDp = widthDp;
        this.heightDp = heightDp;
    }
}
