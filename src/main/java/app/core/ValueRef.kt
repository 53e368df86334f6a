package app.core

/**
 * A mutable reference that a coroutine body shares with the collectors and scopes it creates
 * (Kotlin's Ref.ObjectRef): [value] starts empty. The int argument is the placeholder the
 * callers pass to the constructor.
 */
class ValueRef(@Suppress("UNUSED_PARAMETER") marker: Int) {
    @JvmField
    var value: Any? = null
}
