package app.core

/** A data store's data as read or initialized: the [value], its [hash] and the store's [version]. */
class StoreSnapshot(
    @JvmField val hash: Int,
    @JvmField val version: Int,
    @JvmField val value: Any?,
)
