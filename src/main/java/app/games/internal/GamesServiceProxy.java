package app.games.internal;

import android.os.IBinder;

import com.google.android.gms.internal.ads.qd;

public final class GamesServiceProxy extends qd
{
    /**
     * Wraps the binder as a proxy under the IGamesService interface descriptor.
     */
    public GamesServiceProxy(final IBinder binder) {
        super(binder, "com.google.android.gms.games.internal.IGamesService", 4);
    }
}
