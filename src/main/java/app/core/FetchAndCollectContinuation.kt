package app.core

import androidx.datastore.core.InterProcessCoordinator
import app.core.BooleanHolder as FlagRef
import app.core.DataStoreUpdater as InitializerScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Reads the current data, runs the pending init tasks against it and
 * returns a snapshot of the result with its hash and version.
 */
suspend fun initializeStore(
    store: DataStoreCore,
    initializer: StoreInitializer
): StoreSnapshot {
    val updateLock: Mutex = Mutex()
    val initialized = FlagRef(0)
    val current = ValueRef(0)
    current.value = store.readData(true).value
    val scope = InitializerScope(updateLock, initialized, current, store)
    val tasks = initializer.pendingTasks
    // Tasks run in list order against the same scope. A null list runs nothing.
    if (tasks != null) {
        for (task in tasks) {
            task(scope)
        }
    }
    // Cleared so the same tasks never run a second time.
    initializer.pendingTasks = null
    // The flag is set under the lock that the scope also receives.
    updateLock.withLock {
        initialized.value = true
    }
    val value = current.value
    // A null value is hashed as 0.
    val hash = value?.hashCode() ?: 0
    val version = store.versionCoordinator().currentVersion()
    return StoreSnapshot(hash, version, value)
}

/** The store's current version, as its coordinator keeps it. */
private suspend fun InterProcessCoordinator.currentVersion(): Int = getVersion()
