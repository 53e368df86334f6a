package app.core

/** An array-backed map's slot storage; empty slots hold null. */
open class ArrayMapImpl<T : Any>(
    @JvmField var data: Array<Any?>,
)
