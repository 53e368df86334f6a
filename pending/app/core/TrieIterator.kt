/*
 * Walks a trie depth first through path, one node iterator per level, keeping level on an iterator
 * that still has data. The constructor primes path[0] from the root and calls advance. Each call
 * to next reads from path[level] and then calls advance, which climbs and descends until it finds
 * data or clears hasMore.
 */
package app.core

import java.util.NoSuchElementException

abstract class TrieIterator(
    node: TrieNode<*, *>,
    val path: Array<TrieNodeBaseIterator<*, *, *>>
) : Iterator<Any?> {
    var level = 0
    var hasMore = true

    init {
        path[0].a(Integer.bitCount(node.dataMap) * 2, 0, node.buffer)
        level = 0
        advance()
    }

    fun advance() {
        var currentLevel = level
        val current = path[currentLevel]
        // If this level still has data left, the position is already valid.
        if (current.index < current.dataSize) {
            return
        }
        while (currentLevel > -1) {
            var found = seekLeaf(currentLevel)
            if (found == -1) {
                val iter = path[currentLevel]
                if (iter.index < iter.buffer.size) {
                    iter.index++
                    found = seekLeaf(currentLevel)
                }
            }
            if (found != -1) {
                level = found
                return
            }
            if (currentLevel > 0) {
                // The parent steps past the exhausted child.
                path[currentLevel - 1].index++
            }
            path[currentLevel].a(0, 0, TrieNode.EMPTY.buffer)
            currentLevel--
        }
        hasMore = false
    }

    fun seekLeaf(level: Int): Int {
        val iter = path[level]

        if (iter.index < iter.dataSize) {
            return level
        }

        if (iter.index < iter.buffer.size) {
            val node = iter.buffer[iter.index] as TrieNode<*, *>
            // At level 6 the call gets the child's whole buffer size rather than twice its dataMap
            // bit count.
            if (level == 6) {
                path[level + 1].a(node.buffer.size, 0, node.buffer)
            } else {
                path[level + 1].a(Integer.bitCount(node.dataMap) * 2, 0, node.buffer)
            }
            return seekLeaf(level + 1)
        }

        // -1 means no data and no child slots remain at this level.
        return -1
    }

    override fun next(): Any? {
        if (!hasMore) throw NoSuchElementException()
        val next = path[level].next()
        advance()
        return next
    }

    final override fun hasNext(): Boolean = hasMore
}
