/*
 * Walks map.data in index order, skipping null slots and yielding each non-null entry as T until
 * the array ends.
 */
package app.core

class ArrayMapIterator<T : Any>(private val map: ArrayMapImpl<T>) : AbstractIterator<T>() {
    private var index = -1
    override fun computeNext() {
        do {
            index++
        } while (index < map.data.size && map.data[index] == null)
        if (index < map.data.size) {
            @Suppress("UNCHECKED_CAST")
            setNext(map.data[index] as T)
        } else {
            done()
        }
    }
}
