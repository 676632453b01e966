// Stand-in for Material's clear-text end icon: fades its icon in or out.
package endicon;

import android.view.View;

public class ClearTextIconDelegate {
    public final View icon;

    public ClearTextIconDelegate(View icon) {
        this.icon = icon;
    }

    public void animateIcon(boolean show) {
        icon.animate().alpha(show ? 1f : 0f).start();
    }
}
