package games.appshortcuts;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.PersistableBundle;

import creators.ParcelCreator;

import parcelable.BaseParcelable;

import writers.ParcelWriter;

public final class AppShortcutInfo extends BaseParcelable {
    public static final Parcelable.Creator<AppShortcutInfo> CREATOR = new ParcelCreator(4, 0);
    public final String shortcutId;
    public final PersistableBundle extras;
    /**
     * The flags are boxed Booleans, so null is possible and is passed to the writer unchanged.
     */
    public final Boolean dynamicFlag;
    public final Boolean pinnedFlag;

    /**
     * Keeps references only; later changes to extras show in any later parcel.
     */
    public AppShortcutInfo(String shortcutId, PersistableBundle extras, Boolean dynamicFlag, Boolean pinnedFlag) {
        this.shortcutId = shortcutId;
        this.extras = extras;
        this.dynamicFlag = dynamicFlag;
        this.pinnedFlag = pinnedFlag;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Field numbers 1 to 4 must match what CREATOR's reader expects.
        int header = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, shortcutId);
        ParcelWriter.writeParcelable(parcel, 2, extras, flags);
        ParcelWriter.writeBoolean(parcel, 3, dynamicFlag);
        ParcelWriter.writeBoolean(parcel, 4, pinnedFlag);
        ParcelWriter.finishObject(parcel, header);
    }
}
