package app.core

class IntStateRecord(var value: Int, snapshotId: Long) : StateRecord(snapshotId) {
    /**
     * Throws ClassCastException when given a record of another type.
     */
    override fun assign(record: StateRecord) { value = (record as IntStateRecord).value }
    override fun create(snapshotId: Long): StateRecord = IntStateRecord(value, snapshotId)
}
