package games.appshortcuts;

import android.content.ClipDescription;
import android.content.pm.ShortcutManager;
import android.net.Uri;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputContentInfo;

import java.util.List;

public abstract class ShortcutHelpers {
    /**
     * Passes the list straight through with no null or empty check; NotificationParams.onSuccess only
     * calls this with a non-empty list.
     */
    public static void addDynamicShortcuts(ShortcutManager manager, List shortcuts) {
        manager.addDynamicShortcuts(shortcuts);
    }

    public static InputContentInfo createInputContent(Uri uri, ClipDescription description, Uri linkUri) {
        return new InputContentInfo(uri, description, linkUri);
    }

    public static void noOp() {
    }

    public static void setContentMimeTypes(EditorInfo editorInfo, String[] values) {
        // Stores the caller's array itself, so later changes to it are seen through editorInfo.
        editorInfo.contentMimeTypes = values;
    }
}
