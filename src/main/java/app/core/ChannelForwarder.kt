/*
 * Tags each value collected from a flow with a fixed index and forwards it to target: with variant
 * 0 as an IndexedValue sent into a channel, otherwise as a GenerationalViewportHint emitted to
 * another collector.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.core

import androidx.paging.GenerationalViewportHint
import androidx.paging.ViewportHint

import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.yield

class ChannelForwarder(
    @JvmField val index: Int,
    private val variant: Int,
    @JvmField val target: Any?,
) : FlowCollector<Any?> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (variant) {
            0 -> {
                (target as SendChannel<IndexedValue>).send(IndexedValue(index, value))
                // Yields after each send so other coroutines get a turn between forwarded values.
                yield()
            }

            else -> (target as FlowCollector<GenerationalViewportHint>)
                .emit(GenerationalViewportHint(index, value as ViewportHint))
        }
    }
}
