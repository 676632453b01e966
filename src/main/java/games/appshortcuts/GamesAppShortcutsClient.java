package games.appshortcuts;

import android.app.Activity;
import android.content.Context;

import api.ApiClient;
import api.ApiOptions;
import api.ApiSettings;

import builders.IndexedClientBuilder;

import core.ApiDescriptor;

import keys.ApiClientKey;

public final class GamesAppShortcutsClient extends ApiClient {
    public static final ApiDescriptor API;

    static {
        // Built once when the class loads and shared by every instance; the name string identifies
        // this API.
        ApiClientKey clientKey = new ApiClientKey();
        IndexedClientBuilder clientBuilder = new IndexedClientBuilder(4);
        API = new ApiDescriptor("GamesAppShortcuts.API", clientBuilder, clientKey);
    }

    /**
     * Both constructors use no options and default settings; only this one also supplies an
     * Activity.
     */
    public GamesAppShortcutsClient(Activity activity) {
        super(activity, activity, API, ApiOptions.NO_OPTIONS, ApiSettings.DEFAULT);
    }

    public GamesAppShortcutsClient(Context context) {
        super(context, API, ApiOptions.NO_OPTIONS, ApiSettings.DEFAULT);
    }
}
