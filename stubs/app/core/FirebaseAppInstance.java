// Stand-in for the default Firebase app: its component registry, filled by the SDKs as they are created.
package app.core;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class FirebaseAppInstance {
    private static final FirebaseAppInstance INSTANCE = new FirebaseAppInstance();

    /** Component type to its implementation. */
    public final Map<Class<?>, Object> components = new ConcurrentHashMap<>();

    private FirebaseAppInstance() {
    }

    public static FirebaseAppInstance getInstance() {
        return INSTANCE;
    }

    /** Components register themselves when their SDK is created; there is nothing else to start. */
    public void initialize() {
    }
}
