package app.core

/**
 * The initialization tasks of a data store (its migrations): run once against the store's
 * initializer scope, then cleared.
 */
class StoreInitializer(
    var pendingTasks: List<suspend (DataStoreUpdater) -> Unit>?,
)
