// Stand-in for Material's ClearTextEndIconDelegate (the clear-text end icon): fades its icon in or out.
package com.google.android.material.textfield;

import android.view.View;

public class ClearTextEndIconDelegate {
    public final View icon;

    public ClearTextEndIconDelegate(View icon) {
        this.icon = icon;
    }

    public void animateIcon(boolean show) {
        icon.animate().alpha(show ? 1f : 0f).start();
    }
}
