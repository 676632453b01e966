package app.request

import androidx.privacysandbox.ads.adservices.java.topics.TopicsManagerFutures
import androidx.privacysandbox.ads.adservices.topics.GetTopicsRequest

/**
 * Returns the topics manager's result unchanged; a null request is passed on.
 */
suspend fun TopicsManagerFutures.loadRequestCoroutine(loadRequest: GetTopicsRequest?): Any? {
    return topicsManager.getTopics(loadRequest)
}
