package app.core

/** kotlinx.coroutines' Flow under the name some files give it (Java files name Flow itself). */
typealias Flow2<T> = kotlinx.coroutines.flow.Flow<T>
