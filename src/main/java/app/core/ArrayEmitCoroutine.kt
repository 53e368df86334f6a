package app.core

private suspend fun SequenceScope<Any?>.emitArrayKeys(owner: q35, cursor: pz2): Unit {
    val entries = owner.w
    val links = entries.c
    var index = entries.e
    // Each link keeps the next index in bits 31..61; Int.MAX_VALUE ends the chain
    while (index != Int.MAX_VALUE) {
        // Next is read before yielding, so the walk does not depend on what the consumer does
        // meanwhile.
        val next = ((links[index] shr 31) and 0x7fffffffL).toInt()
        // Set before yield so the cursor holds the index of the key being emitted.
        cursor.w = index
        yield(owner.w.b[index])
        index = next
    }
    return
}

// androidx.collection's OrderedScatterSet under the names the walk reads: c its nodes (the links),
// e its head, b its elements (fields that Kotlin sees as internal, read through Java).
private val androidx.collection.OrderedScatterSet<Any?>.c: LongArray get() = OrderedSetFields.nodes(this)
private val androidx.collection.OrderedScatterSet<Any?>.e: Int get() = OrderedSetFields.head(this)
private val androidx.collection.OrderedScatterSet<Any?>.b: Array<Any?> get() = OrderedSetFields.elements(this)
