package app.core

/**
 * A set of ids kept as bits: bit i of [lowBits] stands for [baseId] + i, bit i of [upperBits] for
 * [baseId] + 64 + i, and [ids] holds the ids below [baseId] (or null when there are none).
 */
interface IdBitsSource {
    val lowBits: Long
    val baseId: Long
    val upperBits: Long
    val ids: LongArray?
}
