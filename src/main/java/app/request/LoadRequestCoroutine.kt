package app.request

import loading.LoadRequest

/**
 * Returns the logger's result unchanged; a null request is passed on.
 */
suspend fun RequestOwner.loadRequestCoroutine(loadRequest: LoadRequest?): Any? {
    return logger.load(loadRequest)
}
