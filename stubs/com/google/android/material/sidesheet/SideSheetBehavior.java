// Stand-in for Material's SideSheetBehavior: its drag helper and state, and its StateSettlingTracker.
package com.google.android.material.sidesheet;

import android.view.View;

import androidx.activity.MergedRunnable;
import androidx.customview.widget.ViewDragHelper;

public class SideSheetBehavior {
    public ViewDragHelper viewDragHelper;
    /** The sheet's state; 2 is settling. */
    public int state;

    public void setStateInternal(int state) {
        this.state = state;
    }

    // Stand-in for Material SideSheetBehavior's StateSettlingTracker: posts one settle step per frame.
    public static class StateSettlingTracker {
        public final SideSheetBehavior behavior;
        public final View view;
        public boolean isContinueSettlingRunnablePosted;
        public int targetState;

        public StateSettlingTracker(SideSheetBehavior behavior, View view) {
            this.behavior = behavior;
            this.view = view;
        }

        public void continueSettlingToState(int state) {
            targetState = state;
            if (!isContinueSettlingRunnablePosted) {
                view.postOnAnimation(new MergedRunnable(10, this));
                isContinueSettlingRunnablePosted = true;
            }
        }
    }
}
