// Stand-in for the ads SDK's topics client (TopicsManagerFutures): owns the topics manager that serves a request.
package androidx.privacysandbox.ads.adservices.java.topics;

import androidx.privacysandbox.ads.adservices.topics.TopicsManager;

public class TopicsManagerFutures {
    public final TopicsManager topicsManager;

    public TopicsManagerFutures(TopicsManager topicsManager) {
        this.topicsManager = topicsManager;
    }
}
