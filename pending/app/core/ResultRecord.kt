package app.core

import androidx.collection.ObjectIntMap
import androidx.collection.emptyObjectIntMap

class ResultRecord(snapshotId: Long) : StateRecord(snapshotId) {

    /**
     * The snapshot id for which this record was last found valid.
     */
    @JvmField
    var validSnapshotId: Long = 0L

    /**
     * The write count of that snapshot when this record was last found valid.
     */
    @JvmField
    var snapshotWriteCount: Int = 0

    /**
     * Hash of the dependencies recorded with the result, compared against a freshly computed hash.
     */
    @JvmField
    var resultHash: Int = 0

    @JvmField
    var dependencies: ObjectIntMap<StateObject> = emptyObjectIntMap()

    @JvmField
    var result: Any? = UNSET

    /**
     * The validation stamp (validSnapshotId, snapshotWriteCount) is not copied, so the copy keeps
     * its own stamp.
     */
    override fun assign(value: StateRecord) {
        val derivedState = value as ResultRecord
        dependencies = derivedState.dependencies
        result = derivedState.result
        resultHash = derivedState.resultHash
    }

    override fun create(snapshotId: Long): StateRecord {
        return ResultRecord(snapshotId)
    }

    /**
     * A record is valid for [snapshot] if it holds a result and either the snapshot id and write count
     * are unchanged since the last check, or the hash of the dependencies still matches [resultHash].
     * When the hash had to be checked and matched, the snapshot id and write count are stored.
     */
    fun isValid(derivedState: DerivedSnapshotState, snapshot: Snapshot): Boolean {
        val needsCalculation: Boolean = synchronized(lock) {
            validSnapshotId != snapshot.snapshotId || snapshotWriteCount != snapshot.writeCount
        }
        // UNSET means no result yet, which is never valid. With an unchanged stamp the hash is
        // skipped entirely.
        if (
            result !== UNSET &&
            (!needsCalculation || resultHash == computeDependencyHash(derivedState, snapshot))
        ) {
            // The stamp is stored only after a hash match, so later checks at the same snapshot
            // and write count take the cheap path.
            if (needsCalculation)
                synchronized(lock) {
                    validSnapshotId = snapshot.snapshotId
                    snapshotWriteCount = snapshot.writeCount
                }
            return true
        }
        return false
    }

    /**
     * Computes a hash of the records that [dependencies] read in [snapshot].
     */
    fun computeDependencyHash(derivedState: DerivedSnapshotState, snapshot: Snapshot): Int {
        // Only the map reference is read under the lock; the walk below runs without it.
        val dependencies = synchronized(lock) { dependencies }
        // An empty dependency map always hashes to 7.
        var hash = 7
        if (dependencies.isNotEmpty()) {
            val observers = derivedStateObservers()
            // b() runs on every observer before the walk and a() in finally, so a() still runs if
            // reading a dependency throws.
            observers.forEach { it.b() }
            try {
                dependencies.forEach { stateObject, readLevel ->
                    if (readLevel == 1) {
                        val record = if (stateObject is DerivedSnapshotState) {
                            stateObject.currentRecord(
                                current(stateObject.first, snapshot),
                                snapshot,
                                false,
                                stateObject.calculation
                            )
                        } else {
                            current(stateObject.firstStateRecord, snapshot)
                        }
                        // The record identity and snapshot id are mixed in, so a replaced record
                        // changes the hash even if it holds an equal value. For one dependency:
                        // (7*31 + identity)*31 + snapshotId hash.
                        hash = (hash * 31 + System.identityHashCode(record)) * 31 + record.snapshotId.hashCode()
                    }
                }
            } finally {
                observers.forEach { it.a() }
            }
        }
        return hash
    }

    companion object {
        /**
         * A private sentinel, so null stays a legitimate cached result.
         */
        val UNSET = Any()
    }
}
