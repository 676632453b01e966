/*
 * Binder stub for the IGamesClient interface. It handles only transaction 1001, writing a
 * no-exception header, a 1 marker and the GamesClientImpl target into the reply.
 */
package app.games.internal;

import android.os.Parcel;

import games.GamesConstants;
import binder.BinderStub;

public abstract class GamesClientStub extends BinderStub {

    public GamesClientStub() {
        super("com.google.android.gms.games.internal.IGamesClient", 2);
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel parcel, Parcel reply) {
        // Returning false for every other code leaves it unhandled.
        if (code != 1001) {
            return false;
        } else {
            // This cast requires every subclass to be GamesClientImpl.
            GamesClientImpl that = (GamesClientImpl) this;
            reply.writeNoException();
            int token = GamesConstants.CLASS_TOKEN;
            reply.writeInt(1);
            that.target.writeToParcel(reply, 1);
            return true;
        }
    }
}
