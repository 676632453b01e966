// Stand-in for the Play services generated safe-parcel creators: reads back what SafeParcelWriter wrote, by record kind.
package com.google.android.gms.games.internal.v2.appshortcuts;

import android.content.ComponentName;
import android.content.pm.ShortcutInfo;
import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.PersistableBundle;

import games.appshortcuts.AppShortcutInfo;
import games.appshortcuts.ShortcutComponent;
import games.appshortcuts.ShortcutsUpdate;

import java.util.List;

/** Kinds: 3 ShortcutsUpdate, 4 AppShortcutInfo, 5 ShortcutComponent. */
public final class AppShortcutsParcelCreator<T> implements Parcelable.Creator<T> {
    private static final int OBJECT_ID = 20293;
    private final int kind;

    /** The variant is always 0 in this app and selects nothing. */
    public AppShortcutsParcelCreator(int kind, int variant) {
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T createFromParcel(Parcel parcel) {
        // The header and each field's number and length are read as whole, separate ints, to match
        // this stub's SafeParcelWriter. Play services instead takes the id or field number from
        // the low 16 bits of one int and packs short lengths into its high 16 bits.
        int id = parcel.readInt();
        if (id != OBJECT_ID) {
            // Bad input raises BadParcelableException here. Play services' reader raises its own
            // SafeParcelReader.ParseException instead.
            throw new BadParcelableException("Expected object header 0x" + Integer.toHexString(OBJECT_ID)
                    + ", got 0x" + Integer.toHexString(id));
        }
        int size = parcel.readInt();
        int start = parcel.dataPosition();
        int end = start + size;
        if (size < 0 || end > parcel.dataSize()) {
            throw new BadParcelableException("Size read is invalid start=" + start + " end=" + end);
        }
        int lastField = kind == 5 ? 5 : 4;
        Object[] values = new Object[6];
        while (parcel.dataPosition() < end) {
            int field = parcel.readInt();
            int length = parcel.readInt();
            int fieldStart = parcel.dataPosition();
            // Field numbers outside 1 to lastField are skipped by jumping past their length, as
            // Play services' generated creators do with unknown fields.
            if (field >= 1 && field <= lastField) {
                values[field] = readField(parcel, field);
            }
            parcel.setDataPosition(fieldStart + length);
        }
        if (parcel.dataPosition() != end) {
            throw new BadParcelableException("Overread allowed size end=" + end);
        }
        switch (kind) {
            case 3:
                return (T) new ShortcutsUpdate((List) values[1], (List) values[2], (List) values[3], (List) values[4]);
            case 4:
                return (T) new AppShortcutInfo((String) values[1], (PersistableBundle) values[2],
                        (Boolean) values[3], (Boolean) values[4]);
            case 5:
                return (T) new ShortcutComponent(values[1] == null ? 0L : (Long) values[1], (String) values[2],
                        values[3] == null ? 0 : (Integer) values[3], (ComponentName) values[4], (String) values[5]);
            default:
                throw new IllegalStateException("Unknown parcel kind " + kind);
        }
    }

    private Object readField(Parcel parcel, int field) {
        switch (kind) {
            case 3:
                return field == 2 ? parcel.createTypedArrayList(ShortcutInfo.CREATOR) : parcel.createStringArrayList();
            case 4:
                switch (field) {
                    case 1:
                        return parcel.readString();
                    case 2:
                        return PersistableBundle.CREATOR.createFromParcel(parcel);
                    default:
                        return parcel.readInt() != 0;
                }
            case 5:
                switch (field) {
                    case 1:
                        return parcel.readLong();
                    case 3:
                        return parcel.readInt();
                    case 4:
                        return ComponentName.CREATOR.createFromParcel(parcel);
                    default:
                        return parcel.readString();
                }
            default:
                throw new IllegalStateException("Unknown parcel kind " + kind);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public T[] newArray(int size) {
        switch (kind) {
            case 3:
                return (T[]) new ShortcutsUpdate[size];
            case 4:
                return (T[]) new AppShortcutInfo[size];
            case 5:
                return (T[]) new ShortcutComponent[size];
            default:
                throw new IllegalStateException("Unknown parcel kind " + kind);
        }
    }
}
