// Stand-in for Material's CarouselLayoutManager: refreshKeylineState() lays the carousel out again.
package com.google.android.material.carousel;

import android.view.View;

public class CarouselLayoutManager {
    public final View view;

    public CarouselLayoutManager(View view) {
        this.view = view;
    }

    public void refreshKeylineState() {
        view.requestLayout();
    }
}
