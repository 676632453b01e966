// Stand-in for androidx OnBackPressedCallback: an enabled flag and the Back action.
package androidx.fragment.app;

public class g0_2 {
    public boolean a;
    public final Runnable onBack;

    public g0_2(boolean enabled, Runnable onBack) {
        this.a = enabled;
        this.onBack = onBack;
    }
}
