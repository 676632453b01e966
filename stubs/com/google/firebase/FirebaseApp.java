// Stand-in for the default Firebase app: its component registry, filled by the SDKs as they are created.
package com.google.firebase;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class FirebaseApp {
    private static final FirebaseApp INSTANCE = new FirebaseApp();

    /** Component type to its implementation. */
    public final Map<Class<?>, Object> components = new ConcurrentHashMap<>();

    private FirebaseApp() {
    }

    public static FirebaseApp getInstance() {
        return INSTANCE;
    }

    /** Components register themselves when their SDK is created; there is nothing else to start. */
    public void initialize() {
    }
}
