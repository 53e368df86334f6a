/*
 * An au7 record holding a b3 list with its size and mod count; a copies another record's three
 * fields, and b makes a new one.
 */
package app.core

internal class SnapshotStateListRecord(id: Long, var list: b3) : au7(id) {
    var size: Int = 0
    var modCount: Int = 0

    override fun a(value: au7) {
        // The lock keeps list, size and modCount copied as one set.
        synchronized(rm1.L) {
            val listRecord = value as SnapshotStateListRecord
            this.list = listRecord.list
            this.size = listRecord.size
            this.modCount = listRecord.modCount
        }
    }

    /**
     * The copy shares the same list but starts size and modCount at 0.
     */
    override fun b(id: Long): au7 = SnapshotStateListRecord(id, this.list)
}
