package app.core

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.SendChannel

/** (hidden names) A producer coroutine's scope, as kotlinx.coroutines' ProducerScope. */
typealias t46 = ProducerScope<Any?>

typealias s46 = ProducerScope<Any?>

/** The producer's channel. */
val ProducerScope<Any?>.y: SendChannel<Any?> get() = channel
