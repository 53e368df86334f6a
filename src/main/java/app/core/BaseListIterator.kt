package app.core

/**
 * A read-only list iterator over [size] elements, standing before the element at [index]
 * (the base of the persistent vector's iterators).
 */
abstract class BaseListIterator<E>(
    var index: Int,
    var size: Int,
) : ListIterator<E> {
    override fun hasNext(): Boolean = index < size

    override fun hasPrevious(): Boolean = index > 0

    override fun nextIndex(): Int = index

    override fun previousIndex(): Int = index - 1
}

/** The 5-bit slot that [index] takes at the trie level of [shift]. */
fun indexSegment(index: Int, shift: Int): Int = (index shr shift) and 0x1f
