// Stand-in for Play services' safe-parcelable base class (AbstractSafeParcelable): a Parcelable whose records write themselves field by field.
package com.google.android.gms.common.internal.safeparcel;

import android.os.Parcelable;

public abstract class AbstractSafeParcelable implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
