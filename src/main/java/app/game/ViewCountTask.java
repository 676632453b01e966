/*
 * Counts how many times this task has run on the device and posts that count with app details as a
 * form-encoded HTTP POST, packaged as a Kotlin suspend lambda. invokeSuspend opens the preferences
 * file named after the package, publishes it through the shared AppState.preferences field, bumps
 * the stored view counter, then builds the body and sends it. It returns TRUE once the server
 * replies and FALSE on any exception, and it has no suspension points.
 */
package app.game;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import com.google.android.gms.internal.measurement.AppState;
import com.ixritro.puzzle.twopicsoneword.R;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;

public final class ViewCountTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;

    public ViewCountTask(Context context, Continuation completion) {
        super(2, completion);
        this.context = context;
    }

    @Override
    public final Continuation create(Continuation completion) {
        return new ViewCountTask(this.context, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ViewCountTask) create((Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        try {
            // If any later read of AppState.preferences finds null, the Kotlin helper throws
            // UninitializedPropertyAccessException, and the catch turns that into FALSE.
            SharedPreferences sharedPreferences = this.context.getSharedPreferences(this.context.getPackageName(), Context.MODE_PRIVATE);
            Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere\u2026me, Context.MODE_PRIVATE)");
            AppState.preferences = sharedPreferences;
            SharedPreferences prefsForRead = AppState.preferences;
            String prefKey = "pref";
            if (prefsForRead != null) {
                // The counter defaults to 0 when absent, so the first run stores 1.
                int i = prefsForRead.getInt("view", 0) + 1;
                SharedPreferences prefsForWrite = AppState.preferences;
                if (prefsForWrite != null) {
                    // Saved before any network work, so the count grows even when the post later
                    // fails; apply updates the in-memory value at once, so the read further down
                    // sees the new count.
                    prefsForWrite.edit().putInt("view", i).apply();
                    // AppName carries the display name with the version in parentheses; e.g. name
                    // Pics and version 1.2 encode to Pics+%281.2%29.
                    String data = URLEncoder.encode("AppName", "UTF-8") + "=" + URLEncoder.encode(this.context.getResources().getString(R.string.app_name) + " (" + this.context.getPackageManager().getPackageInfo(this.context.getPackageName(), 0).versionName + ")", "UTF-8");
                    String withPackage = data + "&" + URLEncoder.encode("PackageName", "UTF-8") + "=" + URLEncoder.encode(this.context.getPackageName(), "UTF-8");
                    StringBuilder viewPrefix = new StringBuilder().append(withPackage).append('&').append(URLEncoder.encode("View", "UTF-8")).append('=');
                    StringBuilder viewCount = new StringBuilder().append("");
                    SharedPreferences prefsForCount = AppState.preferences;
                    if (prefsForCount != null) {
                        // The count is read back and sent as decimal text; e.g. a stored 4 becomes
                        // 5 above and goes out as View=5.
                        String withView = viewPrefix + URLEncoder.encode(viewCount.append(prefsForCount.getInt("view", 0)).toString(), "UTF-8");
                        // The API level is the last field, so the fields go out in the order
                        // AppName, PackageName, View, APILevel.
                        String data2 = withView + "&" + URLEncoder.encode("APILevel", "UTF-8") + "=" + URLEncoder.encode("" + Build.VERSION.SDK_INT, "UTF-8");
                        URLConnection openConnection = new URL("https://publisher.example/stats/view.php").openConnection();
                        openConnection.setDoOutput(true);
                        OutputStreamWriter outputStreamWriter = new OutputStreamWriter(openConnection.getOutputStream());
                        outputStreamWriter.write(data2);
                        outputStreamWriter.close();
                        // Opening the reply stream completes the POST; the reply itself is
                        // ignored.
                        new BufferedReader(new InputStreamReader(openConnection.getInputStream())).close();
                        return Boolean.TRUE;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException(prefKey);
                    throw null;
                }
            }
            Intrinsics.throwUninitializedPropertyAccessException(prefKey);
            throw null;
        } catch (Exception unused) {
            return Boolean.FALSE;
        }
    }
}
