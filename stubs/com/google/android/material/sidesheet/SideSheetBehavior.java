// Stand-in for Material's SideSheetBehavior: its drag helper and state.
package com.google.android.material.sidesheet;

import drag.DragHelper;

public class SideSheetBehavior {
    public DragHelper i;
    /** The sheet's state; 2 is settling. */
    public int h;

    public void s(int state) {
        h = state;
    }
}
