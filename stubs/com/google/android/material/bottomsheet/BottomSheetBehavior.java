// Stand-in for Material's BottomSheetBehavior: startSettling starts settling the sheet towards a state.
package com.google.android.material.bottomsheet;

import android.view.View;

public class BottomSheetBehavior {
    /** 2 is settling. */
    public int state;
    public int targetState;

    public void startSettling(int state, View child, boolean releasing) {
        this.targetState = state;
        this.state = 2;
    }
}
