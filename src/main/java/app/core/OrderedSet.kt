package app.core

/**
 * A set that is filled in place and then built (Kotlin's SetBuilder): [entries] holds the
 * elements in insertion order, and [Entries.sync] ends the building, after which it is read-only.
 */
class OrderedSet private constructor(@JvmField val entries: Entries) : MutableSet<Any?> by entries {
    constructor() : this(Entries())

    class Entries : LinkedHashSet<Any?>() {
        private var built = false

        fun sync() {
            built = true
        }

        override fun add(element: Any?): Boolean {
            checkMutable()
            return super.add(element)
        }

        override fun remove(element: Any?): Boolean {
            checkMutable()
            return super.remove(element)
        }

        override fun clear() {
            checkMutable()
            super.clear()
        }

        private fun checkMutable() {
            if (built) throw UnsupportedOperationException()
        }
    }

    companion object {
        /** The built empty set. */
        @JvmField
        val EMPTY = OrderedSet().also { it.entries.sync() }
    }
}
