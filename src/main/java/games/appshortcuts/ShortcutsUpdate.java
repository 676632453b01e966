/*
 * Parcelable batch of four shortcut lists, any of which may be null. writeToParcel writes them as
 * safe-parcel fields 1 to 4 in one object header, and CREATOR is an AppShortcutsParcelCreator
 * built with argument 3. NotificationParams.onSuccess applies them in field order: remove, add,
 * disable, enable.
 */
package games.appshortcuts;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.games.internal.v2.appshortcuts.AppShortcutsParcelCreator;

import java.util.List;

/**
 * One batch of shortcut changes, read by NotificationParams.onSuccess. Field 2 is a
 * typed list. Fields 1, 3 and 4 are string lists, so the removed, disabled and enabled lists hold
 * ids.
 */
public final class ShortcutsUpdate extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ShortcutsUpdate> CREATOR = new AppShortcutsParcelCreator(3, 0);
    public final List dynamicShortcuts;
    /**
     * Must hold ShortcutInfo objects: writeTypedList needs Parcelable elements, and
     * ShortcutManager.addDynamicShortcuts takes ShortcutInfo.
     */
    public final List addedShortcuts;
    /**
     * An id present in both the disabled and enabled lists ends up enabled, since enabling runs
     * last.
     */
    public final List disabledShortcuts;
    public final List enabledShortcuts;

    public ShortcutsUpdate(List dynamicShortcuts, List addedShortcuts, List disabledShortcuts, List enabledShortcuts) {
        this.dynamicShortcuts = dynamicShortcuts;
        this.addedShortcuts = addedShortcuts;
        this.disabledShortcuts = disabledShortcuts;
        this.enabledShortcuts = enabledShortcuts;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeStringList(parcel, 1, dynamicShortcuts);
        SafeParcelWriter.writeTypedList(parcel, 2, addedShortcuts);
        SafeParcelWriter.writeStringList(parcel, 3, disabledShortcuts);
        SafeParcelWriter.writeStringList(parcel, 4, enabledShortcuts);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
