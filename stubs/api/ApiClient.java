// Stand-in for Play services' GoogleApi client base: holds the context, activity, API, options and settings; no service connection.
package api;

import android.app.Activity;
import android.content.Context;

import core.ApiDescriptor;

public class ApiClient {
    public final Context context;
    public final Activity activity;
    public final ApiDescriptor api;
    public final ApiOptions options;
    public final ApiSettings settings;

    public ApiClient(Context context, Activity activity, ApiDescriptor api, ApiOptions options, ApiSettings settings) {
        this.context = context.getApplicationContext();
        this.activity = activity;
        this.api = api;
        this.options = options;
        this.settings = settings;
    }

    public ApiClient(Context context, ApiDescriptor api, ApiOptions options, ApiSettings settings) {
        this(context, null, api, options, settings);
    }
}
