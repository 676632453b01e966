package app.game;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;

/**
 * Posts one app click to the stats endpoint. g returns TRUE once the server replies and FALSE on
 * any exception.
 */
public final class AppClickTask extends g8.f_2 implements l8.p_2 {
    public final String $appName;

    public AppClickTask(String appName, e8.e_2 completion) {
        super(completion);
        this.$appName = appName;
    }

    @Override
    public final e8.e_2 e(e8.e_2 completion) {
        return new AppClickTask(this.$appName, completion);
    }

    @Override
    public final Object c(Object scope, Object completion) {
        return ((AppClickTask) e((e8.e_2) completion)).g(c8.g_2.a);
    }

    @Override
    public final Object g(Object obj) {
        i7.i_2.A(obj);
        try {
            // Form body, for example "AppName=My+Game" for the app name "My Game".
            String data = URLEncoder.encode("AppName", "UTF-8") + "=" + URLEncoder.encode(this.$appName, "UTF-8");
            URL url = new URL("https://publisher.example/stats/appclick.php");
            URLConnection openConnection = url.openConnection();
            openConnection.setDoOutput(true);
            OutputStreamWriter outputStreamWriter = new OutputStreamWriter(openConnection.getOutputStream());
            outputStreamWriter.write(data);
            outputStreamWriter.close();
            // Asking for the input stream waits for the server's reply. The body is not read.
            new BufferedReader(new InputStreamReader(openConnection.getInputStream())).close();
            return Boolean.TRUE;
        } catch (Exception unused) {
            return Boolean.FALSE;
        }
    }
}
