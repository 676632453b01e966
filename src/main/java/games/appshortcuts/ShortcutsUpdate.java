package games.appshortcuts;

import android.os.Parcel;
import android.os.Parcelable;

import creators.ParcelCreator;

import java.util.List;

import parcelable.BaseParcelable;

import writers.ParcelWriter;

/**
 * One batch of shortcut changes, read by NotificationParams.onSuccess. Field 2 is a
 * typed list. Fields 1, 3 and 4 are string lists, so the removed, disabled and enabled lists hold
 * ids.
 */
public final class ShortcutsUpdate extends BaseParcelable {
    public static final Parcelable.Creator<ShortcutsUpdate> CREATOR = new ParcelCreator(3, 0);
    public final List dynamicShortcuts;
    public final List addedShortcuts;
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
        // Field numbers must stay in step with the reader behind CREATOR; renumbering breaks older
        // readers.
        int header = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeStringList(parcel, 1, dynamicShortcuts);
        ParcelWriter.writeTypedList(parcel, 2, addedShortcuts);
        ParcelWriter.writeStringList(parcel, 3, disabledShortcuts);
        ParcelWriter.writeStringList(parcel, 4, enabledShortcuts);
        ParcelWriter.finishObject(parcel, header);
    }
}
