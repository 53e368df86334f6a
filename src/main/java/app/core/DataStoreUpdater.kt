package app.core

import app.core.DataStoreCore as HasWrittenUpdatedData
import app.core.ValueRef as StoreConnection
import kotlinx.coroutines.sync.Mutex

/**
 * Handles the actual update operation for DataStore, ensuring thread safety.
 *
 * This class acquires a [mutex][Mutex] to ensure that only one write operation is active at a
 * time, maintaining data consistency. It applies a transform function to the
 * latest data and, if the data has changed, writes the new state to the DataStore.
 */
class DataStoreUpdater(
    val mutex: Mutex,
    val initializeOnce: BooleanHolder,
    val storeConnection: StoreConnection,
    val hasWrittenUpdatedData: HasWrittenUpdatedData,
) {

    /**
     * Safely applies the [transform] function to the current data in the DataStore.
     */
    suspend fun updateData(transform: suspend (t: Any?) -> Any?): Any? {
        this.mutex.lock()
        try {
            // Throws IllegalStateException after initialization; being inside the try, the mutex
            // is still released.
            check(!(this.initializeOnce.value)) {
                "InitializerApi.updateData should not be called after initialization is complete."
            }
            val curData = this.storeConnection.value
            val newData = transform(curData)
            // The write happens before the in-memory value is replaced, so a failing write leaves
            // storeConnection unchanged. An equal result skips the write entirely.
            if (newData != this.storeConnection.value) {
                this.hasWrittenUpdatedData.writeData(newData, false)
                this.storeConnection.value = newData
            }
            return this.storeConnection.value
        } finally {
            this.mutex.unlock()
        }
    }
}
