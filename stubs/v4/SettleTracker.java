// Stand-in for Material SideSheetBehavior's StateSettlingTracker: posts one settle step per frame.
package v4;

import android.view.View;

import androidx.activity.MergedRunnable;

import com.google.android.material.sidesheet.SideSheetBehavior;

public class SettleTracker {
    public final SideSheetBehavior behavior;
    public final View view;
    public boolean isPosted;
    public int targetState;

    public SettleTracker(SideSheetBehavior behavior, View view) {
        this.behavior = behavior;
        this.view = view;
    }

    public void settleTo(int state) {
        targetState = state;
        if (!isPosted) {
            view.postOnAnimation(new MergedRunnable(10, this));
            isPosted = true;
        }
    }
}
