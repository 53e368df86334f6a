package app.core

/**
 * Each set bit adds an id: with baseId 100 and lowBits 0b101, this yields 100 and 102, and upper
 * bit 0 yields 164.
 */
class IdBitsEmitter(val owner: IdBitsSource) {
    // Yields the explicit ids first, then every id encoded as a set bit relative to baseId.
    suspend fun emit(collector: w57) {
        val bits0 = owner.lowBits
        val baseId = owner.baseId
        val bits1 = owner.upperBits

        owner.ids?.forEach { collector.c(it) }

        if (bits0 != 0L) {
            for (i in 0 until 64) {
                if ((bits0 and (1L shl i)) != 0L) collector.c(baseId + i.toLong())
            }
        }
        if (bits1 == 0L) return
        for (i in 0 until 64) {
            if ((bits1 and (1L shl i)) != 0L) collector.c(baseId + 64L + i.toLong())
        }
    }
}
