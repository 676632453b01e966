// Stand-in for PlayGames.getLeaderboardsClient's client builder: the games API client bound to an application.
package com.google.android.gms.games;

import android.app.Application;

public final class GamesApiClient {
    public final Application application;

    private GamesApiClient(Application application) {
        this.application = application;
    }

    public static GamesApiClient create(Application application) {
        if (application == null) {
            throw new NullPointerException("Application must not be null");
        }
        return new GamesApiClient(application);
    }
}
