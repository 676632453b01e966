// Stand-in for Material's TextInputLayout: holds its inner edit text editText.
package com.google.android.material.textfield;

import android.view.View;

public class TextInputLayout {
    public View editText;
}
