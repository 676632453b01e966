// Stand-in for the Play Games binder parcel helpers: typed reads with a presence marker, and the class-loader token.
package games;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

public final class GamesConstants {
    /** Identity of the class loader that parcel reads in this package use. */
    public static final int CLASS_TOKEN = System.identityHashCode(GamesConstants.class.getClassLoader());

    private GamesConstants() {
    }

    /** An int marker (0 = null), then the object as its creator reads it. */
    public static <T> T readTyped(Parcel parcel, Parcelable.Creator<T> creator) {
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }

    /** Every byte of a transaction must have been read. */
    public static void finishRead(Parcel parcel) {
        int unread = parcel.dataAvail();
        if (unread > 0) {
            throw new BadParcelableException("Parcel data not fully consumed, unread size: " + unread);
        }
    }
}
