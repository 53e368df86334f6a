@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.core

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException

/**
 * Stores the first value that matches [predicate] in [result] and aborts the collection.
 */
class AbortingCollector(
    @JvmField val predicate: suspend (Any?) -> Boolean,
    @JvmField val result: Ref.ObjectRef<Any?>,
    private val variant: Int,
) : FlowCollector<Any?> {

    /**
     * The exception stops the upstream after the first match. If nothing matches, result is left
     * unchanged.
     */
    override suspend fun emit(value: Any?) {
        if (predicate(value)) {
            result.element = value
            throw AbortFlowException(this)
        }
    }
}
