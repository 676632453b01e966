// Stand-in for Material's TextInputLayout: holds its inner edit text C.
package com.google.android.material.textfield;

import android.view.View;

public class TextInputLayout {
    public View C;
}
