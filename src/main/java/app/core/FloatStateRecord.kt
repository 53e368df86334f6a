/*
 * A snapshot state record holding one Float, whose copies carry the value into a new record for
 * the given or current snapshot id.
 */
package app.core

import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.runtime.snapshots.StateRecord

class FloatStateRecord(value: Float, snapshotId: Long) : StateRecord(snapshotId) {

    var value: Float = value

    override fun assign(value: StateRecord) {
        // This cast is unchecked, so only FloatStateRecord instances may be assigned.
        this.value = (value as FloatStateRecord).value
    }
    override fun create(): StateRecord = create(Snapshot.current.snapshotId)
    override fun create(snapshotId: Long): StateRecord = FloatStateRecord(value, snapshotId)
}
