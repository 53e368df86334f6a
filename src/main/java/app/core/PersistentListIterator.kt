package app.core

import java.util.NoSuchElementException

/**
 * List iterator over a trie of 32-way nodes. [path] holds the nodes from the root
 * down to the leaf that contains the current index.
 */
class PersistentListIterator<T>(
    root:  Array<Any?>,
    index: Int,
    size:  Int,
    height:Int
) : BaseListIterator<T>(index, size) {
    var height  :Int        = height
    var path    :  Array<Any?> = arrayOfNulls(height)
    var isAtEnd :Boolean = index == size

    init {
        path[0] = root
        // At the end position the path is filled for the last element (index - 1), so previous()
        // can read it without refilling.
        fillPath(index - if (this.isAtEnd) 1 else 0, 1)
    }

    fun currentElement(): T {
        // The low 5 bits pick the slot in the 32-entry leaf. For example, index 37 gives slot 5.
        val leafIndex = index and 0x1f
        @Suppress("UNCHECKED_CAST")
        val leaf = path[height - 1] as Array<Any?>
        @Suppress("UNCHECKED_CAST")
        return leaf[leafIndex] as T
    }

    /** Refills the path from the given level down to the leaf for the given index. */
    fun fillPath(root: Int, shift: Int) {
        // Each level below the root uses 5 fewer shift bits, and the leaf level uses shift 5. With
        // height 3, level 1 uses 10 and level 2 uses 5.
        var rootShift = (height - shift) * 5
        var rootIndex = shift
        while (rootIndex < height) {
            @Suppress("UNCHECKED_CAST")
            path[rootIndex] = (path[rootIndex - 1] as Array<Any?>)[indexSegment(root, rootShift)]
            rootShift -= 5
            rootIndex++
        }
    }

    /** Refills the part of the path that changed after the index crossed a node boundary. */
    fun alignPath(index: Int) {
        var shift = 0
        // Counts the low 5-bit segments equal to the wrap value: 0 after next(), 0x1f after
        // previous(). Moving from 1023 to 1024 finds two, so refilling starts at level height - 2.
        while (indexSegment(this.index, shift) == index) {
            shift += 5
        }
        if (shift > 0) {
            fillPath(this.index, height - 1 - (shift / 5) + 1)
        }
    }

    override fun next(): T {
        if (!hasNext()) {
            throw NoSuchElementException()
        }
        val element = currentElement()
        index++
        if (index == size) {
            // At the end the path stays on the last leaf, so previous() can return the last
            // element directly.
            isAtEnd = true
        } else {
            alignPath(0)
        }
        return element
    }

    override fun previous(): T {
        if (!hasPrevious()) {
            throw NoSuchElementException()
        }
        index--
        if (isAtEnd) {
            isAtEnd = false
            return currentElement()
        }
        alignPath(0x1f)
        return currentElement()
    }
}
