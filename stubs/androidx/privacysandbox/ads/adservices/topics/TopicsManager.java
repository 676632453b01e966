// Stand-in for the ads SDK's topics manager (TopicsManager): answers a (possibly null) topics request.
package androidx.privacysandbox.ads.adservices.topics;

public interface TopicsManager {
    Object getTopics(GetTopicsRequest request);
}
