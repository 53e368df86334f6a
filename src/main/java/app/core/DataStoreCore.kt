package app.core

import androidx.datastore.core.InterProcessCoordinator

/**
 * A data store's core as its initialization uses it: reads the stored data, gives the coordinator
 * of its version between processes, and writes new data (returning the new version).
 */
interface DataStoreCore {
    suspend fun readData(hasWriteFileLock: Boolean): StoreSnapshot

    fun versionCoordinator(): InterProcessCoordinator

    suspend fun writeData(newData: Any?, updateCache: Boolean): Int
}
