// Stand-in for the Play Games IGamesClient binder: transaction 1001 answers with its popup-location parcelable.
package app.games.internal;

import android.os.Parcelable;

public final class GamesClientImpl extends GamesClientStub {
    /** Where Games popups are drawn. */
    public final Parcelable target;

    public GamesClientImpl(Parcelable target) {
        this.target = target;
    }
}
