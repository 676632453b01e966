package app.tasks

/**
 * Returns exactly what runTask() returns, including null.
 */
suspend fun TaskOwner.runTaskCoroutine(): Any? {
    return runner.runTask()
}
