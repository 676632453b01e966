/*
 * GoogleApi client for the shared Api GamesAppShortcuts.API, which the static block builds once.
 * Both constructors use no options and default settings, and the Activity form passes the activity
 * twice.
 */
package games.appshortcuts;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;

public final class GamesAppShortcutsClient extends GoogleApi {
    public static final Api API;

    static {
        Api.ClientKey clientKey = new Api.ClientKey();
        Api.AbstractClientBuilder clientBuilder = new Api.AbstractClientBuilder(4);
        API = new Api("GamesAppShortcuts.API", clientBuilder, clientKey);
    }

    public GamesAppShortcutsClient(Activity activity) {
        super(activity, activity, API, Api.ApiOptions.NO_OPTIONS, GoogleApi.Settings.DEFAULT_SETTINGS);
    }

    public GamesAppShortcutsClient(Context context) {
        super(context, API, Api.ApiOptions.NO_OPTIONS, GoogleApi.Settings.DEFAULT_SETTINGS);
    }
}
