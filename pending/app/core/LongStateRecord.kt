package app.core

class LongStateRecord(
    id: Long,
    var value: Long,
) : StateRecord(id) {
    /**
     * Throws ClassCastException unless other is a LongStateRecord.
     */
    override fun assign(other: StateRecord) {
        this.value = (other as LongStateRecord).value
    }

    override fun copyWithValue(id: Long): StateRecord = LongStateRecord(id, this.value)
}
