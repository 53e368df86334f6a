package app.core

/** The time that the batch converters of one bulk download spent, summed over their batches. */
class ElapsedTimer {
    @JvmField var total: Long = 0

    val elapsedMillis: Long get() = total
}
