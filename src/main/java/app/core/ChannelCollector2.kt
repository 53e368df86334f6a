/*
 * Passes each emitted value to send on the y of sender cast to s46; kinds other than 0 first
 * replace null with yk1.c_2.
 */
package app.core

import kotlinx.coroutines.flow.FlowCollector as zp2

internal class ChannelCollector2(
    private val sender: t46,
    private val kind: Int
) : zp2<Any?> {

    override suspend fun emit(value: Any?) = when (kind) {
        0 -> (sender as s46).y.send(value)
        else -> {
            val sendValue = value ?: yk1.c_2
            (sender as s46).y.send(sendValue)
        }
    }
}
