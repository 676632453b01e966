// Stand-in for Play services' GoogleApi client base: holds the context, activity, API, options and settings; no service connection.
package com.google.android.gms.common.api;

import android.app.Activity;
import android.content.Context;

public class GoogleApi {
    public final Context context;
    public final Activity activity;
    public final Api api;
    public final Api.ApiOptions options;
    public final Settings settings;

    public GoogleApi(Context context, Activity activity, Api api, Api.ApiOptions options, Settings settings) {
        this.context = context.getApplicationContext();
        this.activity = activity;
        this.api = api;
        this.options = options;
        this.settings = settings;
    }

    public GoogleApi(Context context, Api api, Api.ApiOptions options, Settings settings) {
        this(context, null, api, options, settings);
    }

    // Stand-in for Play services' GoogleApi.Settings: only the default settings.
    public static final class Settings {
        public static final Settings DEFAULT_SETTINGS = new Settings();

        private Settings() {
        }
    }
}
