package app.core

/** A suspending handler that takes a float delta and answers a number (see [TextOffsetCache.accumulate]). */
typealias SuspendFloatHandler = suspend (Float) -> Any?
