/*
 * Lets a persistent hash trie be edited like a mutable map. Every edit replaces root with the node
 * returned by the trie call and passes the builder itself, so nodes can report the previous value
 * through oldValue and size changes through size. build wraps the current root as a persistent map
 * and, when the root moved since the last build, starts a new ownership token before doing so.
 */
package app.core

open class PersistentHashMapBuilder<K, V>(map: PersistentHashMap<K, V>) :
    AbstractMutableMap<K, V>(),
    PersistentMapBuilder<K, V> {

    var map: PersistentHashMap<K, V> = map
    /**
     * Incremented by updateSize whenever the size is changed through it.
     */
    var modCount = 0

    var ownership: SeenIdentity = SeenIdentity(27)
    var root: TrieNode<K, V> = map.v
    override var size: Int = map.w

    var oldValue: V? = null

    override fun build(): PersistentHashMap<K, V> {
        var newHashMap = map
        // An unchanged root means no edits since the last build, so the same map object is
        // returned.
        if (root !== newHashMap.v) {
            ownership = SeenIdentity(27)
            newHashMap = PersistentHashMap(root, size)
        }
        map = newHashMap
        return newHashMap
    }

    fun updateSize(newSize: Int) {
        size = newSize
        modCount++
    }

    override fun containsKey(key: K): Boolean {
        return root.d(key?.hashCode() ?: 0, 0, key)
    }

    override fun get(key: K): V? {
        return root.g(key?.hashCode() ?: 0, 0, key)
    }

    final override fun put(key: K, value: V): V? {
        // oldValue is cleared first, so adding a new key returns null rather than a value left
        // over from an earlier call.
        oldValue = null
        root = root.l(key?.hashCode() ?: 0, key, value, 0, this)
        return oldValue
    }

    final override fun putAll(from: Map<out K, V>) {
        val fromPersistentHashMap: PersistentHashMap<K, V>? = when (from) {
            is PersistentHashMap<*, *> -> {
                from as PersistentHashMap<K, V>
            }
            is PersistentHashMapBuilder<*, *> -> {
                (from as PersistentHashMapBuilder<K, V>).build()
            }
            else -> {
                null
            }
        }
        if (fromPersistentHashMap != null) {
            val counter = MutationHolder()
            counter.count = 0
            val oldSize = size
            val otherRoot = fromPersistentHashMap.v
            root = root.m(otherRoot, 0, counter, this)
            // Entries present in both maps are counted once.
            val newSize = fromPersistentHashMap.w + oldSize - counter.count
            if (oldSize != newSize) {
                updateSize(newSize)
            }
            return
        }
        // Maps of any other type go through the inherited entry-by-entry putAll.
        super.putAll(from)
    }

    override fun remove(key: K): V? {
        oldValue = null
        val sf = root.n(key?.hashCode() ?: 0, key, 0, this)
        // A null result from the trie means the map became empty, so the shared EMPTY node takes
        // its place.
        root = sf ?: (TrieNode.EMPTY as TrieNode<K, V>)
        return oldValue
    }

    final override fun remove(key: K, value: V): Boolean {
        val oldSize = size
        val sf = root.o(key?.hashCode() ?: 0, key, value, 0, this)
        root = sf ?: (TrieNode.EMPTY as TrieNode<K, V>)
        // Whether an entry was removed is read from the size change made during the trie call.
        return oldSize != size
    }

    final override fun clear() {
        root = TrieNode.EMPTY as TrieNode<K, V>
        // updateSize bumps modCount even when the map was already empty.
        updateSize(0)
    }

    /**
     * Each access creates a new view that reads through this builder.
     */
    final override val entries: MutableSet<MutableMap.MutableEntry<K, V>>
        get() = MapView(0, this) as MutableSet<MutableMap.MutableEntry<K, V>>

    final override val keys: MutableSet<K>
        get() = MapView(1, this) as MutableSet<K>

    final override val values: MutableCollection<V>
        get() = MapCollection(this, 1) as MutableCollection<V>
}
