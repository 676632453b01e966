/*
 * Process-wide singleton that holds a volatile initialized flag, false until a caller sets it.
 */
package app.games.internal;

public final class GlobalState {
    public volatile boolean initialized;
    
    public static final GlobalState INSTANCE;

    public GlobalState() {
        this.initialized = false;
    }

    static {
        INSTANCE = new GlobalState();
    }
}
