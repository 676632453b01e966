// Stand-in for Material's DropdownMenuEndIconDelegate (the dropdown end icon): its text view, the checked (open) arrow state and the dirty flag.
package com.google.android.material.textfield;

import android.widget.AutoCompleteTextView;

public class DropdownMenuEndIconDelegate {
    public AutoCompleteTextView autoCompleteTextView;
    public boolean dropdownPopupDirty;
    public boolean isEndIconChecked;

    public void setEndIconChecked(boolean checked) {
        isEndIconChecked = checked;
    }
}
