/*
 * Reports one click for a named app as a form-encoded HTTP POST, packaged as a Kotlin suspend
 * lambda so a coroutine builder can start it. invoke makes a fresh task bound to the given
 * continuation and runs invokeSuspend at once. The body has no suspension points, so it runs to
 * the end in one call and blocks on the network.
 */
package app.game;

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

/**
 * Posts one app click to the stats endpoint. invokeSuspend returns TRUE once the server replies
 * and FALSE on any exception.
 */
public final class AppClickTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String appName;

    public AppClickTask(String appName, Continuation completion) {
        super(2, completion);
        this.appName = appName;
    }

    @Override
    public final Continuation create(Continuation completion) {
        return new AppClickTask(this.appName, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((AppClickTask) create((Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure instead of Unit.
        ResultKt.throwOnFailure(obj);
        try {
            // The body is exactly one field; e.g. a name of Two Pics is sent as AppName=Two+Pics.
            String data = URLEncoder.encode("AppName", "UTF-8") + "=" + URLEncoder.encode(this.appName, "UTF-8");
            URL url = new URL("https://publisher.example/stats/appclick.php");
            URLConnection openConnection = url.openConnection();
            // With output enabled, the HTTP connection sends a POST.
            openConnection.setDoOutput(true);
            OutputStreamWriter outputStreamWriter = new OutputStreamWriter(openConnection.getOutputStream());
            outputStreamWriter.write(data);
            outputStreamWriter.close();
            // Opening the reply stream completes the request and the reply is discarded; an HTTP
            // error status throws here, which the catch turns into FALSE.
            new BufferedReader(new InputStreamReader(openConnection.getInputStream())).close();
            return Boolean.TRUE;
        } catch (Exception unused) {
            return Boolean.FALSE;
        }
    }
}
