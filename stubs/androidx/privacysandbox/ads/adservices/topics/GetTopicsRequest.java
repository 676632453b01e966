// Stand-in for the ads SDK's topics request (GetTopicsRequest; only its type is used).
package androidx.privacysandbox.ads.adservices.topics;

public class GetTopicsRequest {
}
