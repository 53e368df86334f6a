package app.core

import androidx.collection.OrderedScatterSet

/** (hidden name) The set view over an ordered scatter set whose elements its iterator walks. */
class q35(
    @JvmField val w: OrderedScatterSet<Any?>,
)
