package app.core

/** (hidden name) Marks a null value on its way through a channel, which cannot carry null itself. */
object yk1 {
    @JvmField
    val c_2: Any = Any()
}
