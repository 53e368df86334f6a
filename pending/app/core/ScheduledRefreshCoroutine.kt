/*
 * RefreshScheduler steps that refresh the primary source or reload the secondary.
 */
package app.core

private suspend fun RefreshScheduler.runPrimaryRefresh(): Unit {
    sources.primarySource.refresh()
    return
}

private suspend fun RefreshScheduler.runSecondaryRefresh(): Unit {
    sources.secondarySource.reload()
    return
}
