/*
 * BaseClient built with null ClientOptions, adding nothing else.
 */
package games.appshortcuts;

import core.BaseClient;

import options.ClientOptions;

public final class EmptyShortcutsClient extends BaseClient {
    public EmptyShortcutsClient() {
        super((ClientOptions) null);
    }
}
