/*
 * Immutable parcelable for one shortcut entry: a timestamp, shortcut id, request code, target
 * activity ComponentName and label. writeToParcel writes them as safe-parcel fields 1 to 5 inside
 * one object header; CREATOR is an AppShortcutsParcelCreator built with argument 5.
 */
package games.appshortcuts;

import android.content.ComponentName;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.games.internal.v2.appshortcuts.AppShortcutsParcelCreator;

public final class ShortcutComponent extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ShortcutComponent> CREATOR = new AppShortcutsParcelCreator(5, 0);
    public final long timestamp;
    public final String shortcutId;
    public final int requestCode;
    public final ComponentName activity;
    public final String label;

    public ShortcutComponent(long timestamp, String shortcutId, int requestCode, ComponentName activity, String label) {
        this.timestamp = timestamp;
        this.shortcutId = shortcutId;
        this.requestCode = requestCode;
        this.activity = activity;
        this.label = label;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeLong(parcel, 1, timestamp);
        SafeParcelWriter.writeString(parcel, 2, shortcutId);
        SafeParcelWriter.writeInt(parcel, 3, requestCode);
        // The ComponentName is written as a nested parcelable, with the caller's flags passed
        // through.
        SafeParcelWriter.writeParcelable(parcel, 4, activity, flags);
        SafeParcelWriter.writeString(parcel, 5, label);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
