package app.core

/** A shared int counter (the batch count of a bulk download, a load count). */
typealias LoadCounter = CounterValue
