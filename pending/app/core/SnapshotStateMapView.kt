/*
 * Presents one hk7 map as a mutable set of its entries (kind 0), keys (kind 1) or values (any
 * other kind). Lookups go straight to the map's get, containsKey and containsValue. Iteration
 * hands the map, an entry iterator and the kind to xt7. Single removals and key-based bulk
 * removals call map.remove by key. Value removals and every retainAll go through updateEntries,
 * which builds a changed copy of the map and commits it inside locks, repeating until the commit
 * reports success.
 */
package app.core

// kind: 0 = entries, 1 = keys, otherwise values
internal class SnapshotStateMapView(
    private val map: hk7,
    private val kind: Int
) : MutableSet<Any?> {

    override val size: Int
        get() = map.size

    /**
     * For entries, an element matches only if it is an entry whose key maps to an equal value, so
     * with a=1 the entry (a, 2) is not contained.
     */
    override fun contains(element: Any?): Boolean = when (kind) {
        0 -> element is MutableMap.MutableEntry<*, *> &&
                map.get(element.key) == element.value
        1 -> map.containsKey(element)
        else -> map.containsValue(element)
    }

    /**
     * Every element must be present, so an empty collection gives true.
     */
    override fun containsAll(elements: Collection<Any?>): Boolean = when (kind) {
        0 -> elements.all { contains(it as Map.Entry<*, *>) }
        1 -> elements.all { map.containsKey(it) }
        else -> elements.all { map.containsValue(it) }
    }

    override fun isEmpty(): Boolean = map.isEmpty()

    override fun iterator(): MutableIterator<Any?> =
        xt7(map, map.b().c.entries.iterator(), kind)

    override fun add(element: Any?): Boolean {
        if (kind == 0) {
            val entry = element as Map.Entry<*, *>
        }
        ii3.k0()
    }

    override fun addAll(elements: Collection<Any?>): Boolean = ii3.k0()

    override fun clear() = map.clear()

    /**
     * A removal counts only when map.remove returns non-null, and an entry is removed by its key
     * alone, whatever its value.
     */
    override fun remove(element: Any?): Boolean = when (kind) {
        0 -> element is MutableMap.MutableEntry<*, *> &&
                map.remove(element.key) != null
        1 -> map.remove(element) != null
        else -> {
            // Only the first entry holding the value is dropped: in {a=1, b=1}, remove(1) leaves
            // b=1.
            val entry = map.entries.firstOrNull { it.value == element }
            if (entry != null) {
                map.remove(entry.key)
                true
            } else {
                false
            }
        }
    }

    override fun removeAll(elements: Collection<Any?>): Boolean = when (kind) {
        0 -> {
            val entries = elements as Collection<Map.Entry<*, *>>
            // map.remove comes before acc so it runs for every element; with the operands swapped,
            // the or would skip removals once acc turns true.
            entries.fold(false) { acc, entry -> map.remove(entry.key) != null || acc }
        }
        1 -> elements.fold(false) { acc, k -> map.remove(k) != null || acc }
        else -> {
            val valuesToRemove = elements.toSet()
            // Unlike remove, this drops every entry whose value is in the set, so in {a=1, b=1},
            // removeAll([1]) empties the map.
            updateEntries { (_, value) -> value in valuesToRemove }
        }
    }

    override fun retainAll(elements: Collection<Any?>): Boolean = when (kind) {
        0 -> {
            val entries = elements as Collection<Map.Entry<*, *>>
            // An entry survives only if its key is listed with an equal value: {a=1, b=2}
            // retaining [(a,1), (b,3)] keeps just a.
            val keys = entries.associate { it.key to it.value }
            updateEntries { (key, value) -> !(keys.containsKey(key) && keys[key] == value) }
        }
        1 -> {
            val keys = elements.toSet()
            updateEntries { (key, _) -> key !in keys }
        }
        else -> {
            val values = elements.toSet()
            updateEntries { (_, value) -> value !in values as Collection<Any?> }
        }
    }

    // Rebuilds the map without the matching entries and retries until the write succeeds.
    private inline fun updateEntries(shouldRemove: (Map.Entry<*, *>) -> Boolean): Boolean {
        var removed = false
        do {
            // The previous map and its mod count are read together under one lock, so both come
            // from the same state.
            val (prevMap, oldModCount) = synchronized(ii3.i) {
                val current = tj7.i(map.v as gk7)
                current.c to current.d
            }
            val newMap = prevMap!!.builder()

            // Matches are tested against the map's current entries, but each removal is applied to
            // the builder made from prevMap.
            map.entries.forEach { entry ->
                if (shouldRemove(entry)) {
                    newMap.remove(entry.key)
                    removed = true
                }
            }

            val builtMap = newMap.build()
            // An unchanged result returns at once, so nothing is written.
            if (builtMap == prevMap) return removed

            val record = map.v as gk7
            // The write happens under the tj7.c lock; hk7.a gets the mod count read earlier and
            // the new map, and its result decides whether the loop repeats.
            val (snapshot, success) = synchronized(tj7.c) {
                val snap = tj7.k()
                snap to hk7.a(
                    map,
                    tj7.w(record, map, snap),
                    oldModCount,
                    builtMap
                )
            }
            // tj7.n receives the snapshot and map after every attempt, outside the lock.
            tj7.n(snapshot, map)
        } while (!success)

        return removed
    }
}
