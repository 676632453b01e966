// Stand-in for the Play services safe-parcelable base class: a Parcelable whose records write themselves field by field.
package parcelable;

import android.os.Parcelable;

public abstract class BaseParcelable implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
