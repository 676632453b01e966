/*
 * Immutable parcelable record of one app shortcut: its id, a PersistableBundle of extras and two
 * Boolean flags. writeToParcel writes them as safe-parcel fields 1 to 4 inside one object header,
 * and CREATOR is an AppShortcutsParcelCreator built with the argument 4.
 */
package games.appshortcuts;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.PersistableBundle;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.games.internal.v2.appshortcuts.AppShortcutsParcelCreator;

public final class AppShortcutInfo extends AbstractSafeParcelable {
    public static final Parcelable.Creator<AppShortcutInfo> CREATOR = new AppShortcutsParcelCreator(4, 0);
    public final String shortcutId;
    public final PersistableBundle extras;
    /**
     * Boxed rather than primitive, so either flag may be null.
     */
    public final Boolean dynamicFlag;
    public final Boolean pinnedFlag;

    public AppShortcutInfo(String shortcutId, PersistableBundle extras, Boolean dynamicFlag, Boolean pinnedFlag) {
        this.shortcutId = shortcutId;
        this.extras = extras;
        this.dynamicFlag = dynamicFlag;
        this.pinnedFlag = pinnedFlag;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Every field must be written between beginObjectHeader and finishObjectHeader, which
        // records the object's total size.
        int header = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeString(parcel, 1, shortcutId);
        SafeParcelWriter.writeParcelable(parcel, 2, extras, flags);
        SafeParcelWriter.writeBooleanObject(parcel, 3, dynamicFlag);
        SafeParcelWriter.writeBooleanObject(parcel, 4, pinnedFlag);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
