package app.core

/** kotlinx.coroutines' FlowCollector under the name some files give it (Java files name FlowCollector itself). */
typealias FlowCollector2<T> = kotlinx.coroutines.flow.FlowCollector<T>
