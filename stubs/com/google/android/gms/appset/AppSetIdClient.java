// Stand-in for the app set ID clients: no Play services here, so each client hands out a random id it keeps for its lifetime.
package com.google.android.gms.appset;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public final class AppSetIdClient {
    /** The client that answers when this one's service is unavailable; null for the fallback itself. */
    public final AppSetIdClient fallbackClient;
    private String id;

    public AppSetIdClient(AppSetIdClient fallbackClient) {
        this.fallbackClient = fallbackClient;
    }

    /** A succeeded task holding this client's app set id. */
    public synchronized Task getAppSetIdInfo() {
        if (id == null) {
            id = UUID.randomUUID().toString();
        }
        return Tasks.forResult(id);
    }
}
