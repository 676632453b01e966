// Stand-in for a Play services client base that holds its options.
package core;

import options.ClientOptions;

public class BaseClient {
    public final ClientOptions options;

    public BaseClient(ClientOptions options) {
        this.options = options;
    }
}
