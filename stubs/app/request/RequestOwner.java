// Stand-in for the ads SDK's topics client: owns the loader that serves a request.
package app.request;

public class RequestOwner {
    public final RequestLoader logger;

    public RequestOwner(RequestLoader logger) {
        this.logger = logger;
    }
}
