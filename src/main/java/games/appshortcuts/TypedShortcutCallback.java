/*
 * ShortcutCallback plus callbackType: type 0 accepts shortcut updates and type 1 accepts intents.
 */
package games.appshortcuts;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class TypedShortcutCallback extends ShortcutCallback {
    public final int callbackType;

    public TypedShortcutCallback(TaskCompletionSource job, int shortcutType) {
        super(job);
        callbackType = shortcutType;
    }
}
