/*
 * Client-side binder proxy for the IGamesService interface descriptor; it declares only its
 * constructor.
 */
package app.games.internal;

import android.os.IBinder;

import binder.BinderProxyBase;

public final class GamesServiceProxy extends BinderProxyBase
{
    public GamesServiceProxy(final IBinder binder) {
        super(binder, "com.google.android.gms.games.internal.IGamesService", 4);
    }
}
