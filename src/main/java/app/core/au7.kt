package app.core

import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.runtime.snapshots.StateRecord

/**
 * Compose's StateRecord under its obfuscated member names: [a] assigns from another record, [b]
 * makes a new record for a snapshot id. The real StateRecord's assign/create hand on to them.
 */
abstract class au7(id: Long) : StateRecord(id) {
    abstract fun a(value: au7)

    abstract fun b(id: Long): au7

    override fun assign(value: StateRecord) = a(value as au7)

    override fun create(): StateRecord = b(Snapshot.current.snapshotId)

    override fun create(snapshotId: Long): StateRecord = b(snapshotId)
}

/** The list a SnapshotStateListRecord holds (Compose's persistent list is internal to its runtime). */
typealias b3 = List<Any?>

/** The map a StateMapRecord holds (Compose's persistent map is internal to its runtime). */
typealias PersistentMap2<K, V> = Map<K, V>
