// Stand-in for the ads SDK's measurement manager: registers sources and triggers, reports its status.
package app.tasks;

import android.net.Uri;
import android.view.InputEvent;

public interface TaskRunner {
    void handleInputEvent(Uri uri, InputEvent inputEvent);

    void handleUri(Uri uri);

    Object runTask();
}
