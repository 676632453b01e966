// Stand-in for the Play services safe-parcel writer: an object header, then numbered, length-framed fields.
package writers;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Layout: int objectId, int byteLength, then fields. Each field: int fieldNumber, int byteLength,
 * payload. A null reference value leaves its field out. creators.ParcelCreator reads this back.
 */
public final class ParcelWriter {
    private ParcelWriter() {
    }

    /** Writes the id and a length placeholder; returns the position just after the placeholder. */
    public static int beginObject(Parcel parcel, int objectId) {
        parcel.writeInt(objectId);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    /** Fills in the length of the object (or field) begun at {@code start}. */
    public static void finishObject(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    private static int beginField(Parcel parcel, int field) {
        return beginObject(parcel, field);
    }

    public static void writeString(Parcel parcel, int field, String value) {
        if (value == null) {
            return;
        }
        int start = beginField(parcel, field);
        parcel.writeString(value);
        finishObject(parcel, start);
    }

    public static void writeParcelable(Parcel parcel, int field, Parcelable value, int flags) {
        if (value == null) {
            return;
        }
        int start = beginField(parcel, field);
        value.writeToParcel(parcel, flags);
        finishObject(parcel, start);
    }

    public static void writeBoolean(Parcel parcel, int field, Boolean value) {
        if (value == null) {
            return;
        }
        int start = beginField(parcel, field);
        parcel.writeInt(value ? 1 : 0);
        finishObject(parcel, start);
    }

    public static void writeLong(Parcel parcel, int field, long value) {
        int start = beginField(parcel, field);
        parcel.writeLong(value);
        finishObject(parcel, start);
    }

    public static void writeInt(Parcel parcel, int field, int value) {
        int start = beginField(parcel, field);
        parcel.writeInt(value);
        finishObject(parcel, start);
    }

    public static void writeStringList(Parcel parcel, int field, List<String> values) {
        if (values == null) {
            return;
        }
        int start = beginField(parcel, field);
        parcel.writeStringList(values);
        finishObject(parcel, start);
    }

    public static <T extends Parcelable> void writeTypedList(Parcel parcel, int field, List<T> values) {
        if (values == null) {
            return;
        }
        int start = beginField(parcel, field);
        parcel.writeTypedList(values);
        finishObject(parcel, start);
    }
}
