package app.core

/** A flow collector of any values, under a name that takes no type argument. */
typealias AnyFlowCollector = kotlinx.coroutines.flow.FlowCollector<Any?>
