// Stand-in for Play services' safe-parcel writer (SafeParcelWriter): an object header, then numbered, length-framed fields.
package com.google.android.gms.common.internal.safeparcel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Layout: int objectId, int byteLength, then fields. Each field: int fieldNumber, int byteLength,
 * payload. A null reference value leaves its field out. AppShortcutsParcelCreator reads this back.
 */
public final class SafeParcelWriter {
    private SafeParcelWriter() {
    }

    /** Writes the id and a length placeholder; returns the position just after the placeholder. */
    public static int beginObjectHeader(Parcel parcel, int objectId) {
        parcel.writeInt(objectId);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    /** Fills in the length of the object (or field) begun at {@code start}. */
    public static void finishObjectHeader(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    private static int beginField(Parcel parcel, int field) {
        return beginObjectHeader(parcel, field);
    }

    public static void writeString(Parcel parcel, int field, String value) {
        if (value == null) {
            return;
        }
        int start = beginField(parcel, field);
        parcel.writeString(value);
        finishObjectHeader(parcel, start);
    }

    public static void writeParcelable(Parcel parcel, int field, Parcelable value, int flags) {
        if (value == null) {
            return;
        }
        int start = beginField(parcel, field);
        value.writeToParcel(parcel, flags);
        finishObjectHeader(parcel, start);
    }

    public static void writeBooleanObject(Parcel parcel, int field, Boolean value) {
        if (value == null) {
            return;
        }
        int start = beginField(parcel, field);
        parcel.writeInt(value ? 1 : 0);
        finishObjectHeader(parcel, start);
    }

    public static void writeLong(Parcel parcel, int field, long value) {
        int start = beginField(parcel, field);
        parcel.writeLong(value);
        finishObjectHeader(parcel, start);
    }

    public static void writeInt(Parcel parcel, int field, int value) {
        int start = beginField(parcel, field);
        parcel.writeInt(value);
        finishObjectHeader(parcel, start);
    }

    public static void writeStringList(Parcel parcel, int field, List<String> values) {
        if (values == null) {
            return;
        }
        int start = beginField(parcel, field);
        parcel.writeStringList(values);
        finishObjectHeader(parcel, start);
    }

    public static <T extends Parcelable> void writeTypedList(Parcel parcel, int field, List<T> values) {
        if (values == null) {
            return;
        }
        int start = beginField(parcel, field);
        parcel.writeTypedList(values);
        finishObjectHeader(parcel, start);
    }
}
