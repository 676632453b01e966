// Stand-in for the ads SDK's topics manager: answers a (possibly null) load request.
package app.request;

import loading.LoadRequest;

public interface RequestLoader {
    Object load(LoadRequest request);
}
