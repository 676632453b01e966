// Stand-in for androidx OnBackPressedCallback: an enabled flag and the Back action.
package androidx.activity;

public class OnBackPressedCallback {
    public boolean isEnabled;
    public final Runnable onBack;

    public OnBackPressedCallback(boolean enabled, Runnable onBack) {
        this.isEnabled = enabled;
        this.onBack = onBack;
    }
}
