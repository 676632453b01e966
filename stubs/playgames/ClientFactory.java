// Stand-in for PlayGames.getLeaderboardsClient's client builder: the games API client bound to an application.
package playgames;

import android.app.Application;

public final class ClientFactory {
    public final Application application;

    private ClientFactory(Application application) {
        this.application = application;
    }

    public static ClientFactory create(Application application) {
        if (application == null) {
            throw new NullPointerException("Application must not be null");
        }
        return new ClientFactory(application);
    }
}
