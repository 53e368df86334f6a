/*
 * Fixed-capacity pool that works as a LIFO stack: acquire returns the most recently released
 * instance or null when empty.
 */
package app.core

/**
 * Object pool backed by a bounded array stack.
 */
open class ObjectPool<T : Any>(
 maxSize: Int = 256,
) {
 private val items: Array<Any?>
 private var size: Int = 0

 init {
 require(maxSize > 0) { "The max pool size must be > 0" }
 items = arrayOfNulls(maxSize)
 }

 @Suppress("UNCHECKED_CAST")
 open fun acquire(): T? {
 if (size > 0) {
 val lastIndex = size - 1
 val instance = items[lastIndex] as T
 // Clearing the slot stops the pool from keeping a reference to an object it has handed out.
 items[lastIndex] = null
 size--
 return instance
 }
 return null
 }

 /**
  * When the pool is full, the instance is silently dropped.
  */
 open fun release(instance: T) {
 if (size < items.size) {
 items[size] = instance
 size++
 }
 }

 /**
  * Scans by identity and throws IllegalStateException on a double release, then returns false when
  * the pool is full.
  */
 open fun tryRelease(instance: T): Boolean {
 var inPool = false
 for (i in 0 until size) {
 if (items[i] === instance) {
 inPool = true
 break
 }
 }
 check(!inPool) { "Already in the pool!" }
 if (size < items.size) {
 items[size] = instance
 size++
 return true
 }
 return false
 }
}
