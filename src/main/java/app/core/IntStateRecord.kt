/*
 * Keeps one Int per Compose snapshot record; assign copies the value from another record, and
 * create clones the current value under a given or current snapshot id.
 */
package app.core

import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.runtime.snapshots.StateRecord

class IntStateRecord(var value: Int, snapshotId: Long) : StateRecord(snapshotId) {
    override fun assign(record: StateRecord) { value = (record as IntStateRecord).value }
    override fun create(): StateRecord = create(Snapshot.current.snapshotId)
    override fun create(snapshotId: Long): StateRecord = IntStateRecord(value, snapshotId)
}
