package app.core

/**
 * A mutable flag that a coroutine body shares with the scopes and callbacks it creates (Kotlin's
 * Ref.BooleanRef): [value] starts false. The int argument is the placeholder the callers pass to
 * the constructor.
 */
class BooleanHolder(@Suppress("UNUSED_PARAMETER") marker: Int) {
    @JvmField
    var value: Boolean = false
}
