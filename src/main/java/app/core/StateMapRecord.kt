package app.core

import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.runtime.snapshots.StateRecord

/**
 * A [StateRecord] holding a persistent map and a structural modification counter.
 */
internal class StateMapRecord<K, V>(
    snapshotId: Long,
    map: PersistentMap2<K, V>,
) : StateRecord(snapshotId) {

    /**
     * Structural modification counter, copied together with [map].
     */
    var modCount: Int = 0

    var map: PersistentMap2<K, V> = map

    override fun assign(value: StateRecord) {
        (value as StateMapRecord<K, V>)
        // map and modCount are copied together under SilentTraces.lock so the pair stays
        // consistent.
        synchronized(SilentTraces.lock) {
            this.map = value.map
            this.modCount = value.modCount
        }
    }

    override fun create(): StateRecord = create(Snapshot.current.snapshotId)

    override fun create(snapshotId: Long): StateRecord {
        // Only the map carries over; the new record's modCount starts at 0.
        return StateMapRecord(snapshotId, map)
    }

}
