package app.core

/** kotlinx.coroutines' CoroutineScope under the name some files give it (Java files name CoroutineScope itself). */
typealias TaskScope = kotlinx.coroutines.CoroutineScope
