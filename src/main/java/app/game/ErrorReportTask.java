/*
 * Sends one error report to a remote endpoint as a Kotlin coroutine body and yields whether it
 * went through. Callers start it with async in GlobalScope and hand the Deferred on. invoke builds
 * a fresh copy through create with the given continuation and runs invokeSuspend. That step
 * encodes the app name with its version, the reporting location and the stack trace as form
 * fields, then writes them to the connection.
 */
package app.game;

import android.content.Context;

import com.ixritro.puzzle.twopicsoneword.R;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;

public final class ErrorReportTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final String className;
    public final String errorMessage;

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p2 is the continuation. The copy carries the same context, className and errorMessage,
        // so every run starts from the same inputs.
        return ((ErrorReportTask) create((Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume result is rethrown before any network work starts.
        ResultKt.throwOnFailure(result);
        boolean sent = false;
        try {
            // Every name and value is URL-encoded as UTF-8, and pairs are joined with = and &,
            // giving a body shaped like AppName=…&ClassName=…&Error=….
            String appData = URLEncoder.encode("AppName", "UTF-8") + "=" + URLEncoder.encode(context.getResources()
                    .getString(R.string.app_name) + " ("
                    + context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName + ")",
                    "UTF-8");
            String classData = appData + "&" + URLEncoder.encode("ClassName", "UTF-8") + "=" + URLEncoder.encode(this.className, "UTF-8");
            String body = classData + "&" + URLEncoder.encode("Error", "UTF-8") + "=" + URLEncoder.encode(this.errorMessage, "UTF-8");
            URLConnection connection = new URL("https://reports.example/error.php").openConnection();
            // Enabling output lets the encoded body be written as the request content.
            connection.setDoOutput(true);
            OutputStreamWriter writer = new OutputStreamWriter(connection.getOutputStream());
            writer.write(body);
            writer.close();
            // opening the response stream completes the request
            new BufferedReader(new InputStreamReader(connection.getInputStream())).close();
            // true is reached only when both the write and the response open succeed. Any
            // exception, such as a missing package entry or a network error, leaves false.
            sent = true;
        } catch (Exception e) {
        }
        return sent;
    }

    public ErrorReportTask(Context context, String className, String errorMessage, Continuation completion) {
        // Arity 2 matches the two arguments taken by invoke.
        super(2, completion);
        this.context = context;
        this.className = className;
        this.errorMessage = errorMessage;
    }

    @Override
    public final Continuation create(Continuation completion) {
        String message = this.errorMessage;
        return new ErrorReportTask(this.context, this.className, message, completion);
    }
}
