/*
 * Snapshot state record holding one Long; both create overloads copy the current value under a
 * snapshot id, and assign copies the value from another record.
 */
package app.core

import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.runtime.snapshots.StateRecord

class LongStateRecord(
    id: Long,
    var value: Long,
) : StateRecord(id) {
    override fun assign(other: StateRecord) {
        // Any other record type makes this cast throw.
        this.value = (other as LongStateRecord).value
    }

    override fun create(): StateRecord = copyWithValue(Snapshot.current.snapshotId)
    override fun create(snapshotId: Long): StateRecord = copyWithValue(snapshotId)

    fun copyWithValue(id: Long): StateRecord = LongStateRecord(id, this.value)
}
