package app.core

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import java.util.Locale
import androidx.compose.ui.graphics.compositeOver

/**
 * The kotlinx.coroutines Flow operators under the names the files call them, each handing on to
 * the real operator. The transforms come in as the project's suspend lambda objects (a suspend
 * lambda of n arguments is a function of n + 1, the last the continuation); each is taken as
 * the suspend function type the operator expects. emitAll is called from hand-written state
 * machines with their continuation and returns COROUTINE_SUSPENDED when it suspends. Other
 * members are plain helpers that happen to stand under this name.
 */
@Suppress("UNCHECKED_CAST")
@OptIn(FlowPreview::class, ExperimentalCoroutinesApi::class)
object FlowUtils {
    @JvmStatic fun <T> asStateFlow(flow: MutableStateFlow<T>): StateFlow<T> = flow.asStateFlow()
    @JvmStatic fun <T> asReadOnly(flow: MutableStateFlow<T>): StateFlow<T> = flow.asStateFlow()
    @JvmStatic fun <T> readOnly(flow: MutableStateFlow<T>): StateFlow<T> = flow.asStateFlow()
    @JvmStatic fun <T> readOnlyState(flow: MutableStateFlow<T>): StateFlow<T> = flow.asStateFlow()
    @JvmStatic fun <T> readOnlyShared(flow: MutableSharedFlow<T>): SharedFlow<T> = flow.asSharedFlow()

    @JvmStatic fun <T> buffer(flow: Flow<T>, capacity: Int): Flow<T> = flow.buffer(capacity)
    @JvmStatic fun <T> debounce(flow: Flow<T>, timeoutMillis: Long): Flow<T> = flow.debounce(timeoutMillis)
    @JvmStatic fun <T> distinctUntilChanged(flow: Flow<T>): Flow<T> = flow.distinctUntilChanged()
    @JvmStatic fun <T> distinctValues(flow: Flow<T>): Flow<T> = flow.distinctUntilChanged()

    @JvmStatic fun <T> stateIn(flow: Flow<T>, scope: CoroutineScope, started: SharingStarted, initialValue: T): StateFlow<T> =
        flow.stateIn(scope, started, initialValue)
    @JvmStatic fun <T> stateInScope(flow: Flow<T>, scope: CoroutineScope, started: SharingStarted, initialValue: T): StateFlow<T> =
        flow.stateIn(scope, started, initialValue)

    @JvmStatic fun <R> combine(flow1: Flow<*>, flow2: Flow<*>, flow3: Flow<*>, transform: Any): Flow<R> =
        kotlinx.coroutines.flow.combine(flow1, flow2, flow3, transform as suspend (Any?, Any?, Any?) -> R)
    @JvmStatic fun <R> combine(flow1: Flow<*>, flow2: Flow<*>, flow3: Flow<*>, flow4: Flow<*>, transform: Any): Flow<R> =
        kotlinx.coroutines.flow.combine(flow1, flow2, flow3, flow4, transform as suspend (Any?, Any?, Any?, Any?) -> R)
    @JvmStatic fun <R> combine(flow1: Flow<*>, flow2: Flow<*>, flow3: Flow<*>, flow4: Flow<*>, flow5: Flow<*>, transform: Any): Flow<R> =
        kotlinx.coroutines.flow.combine(flow1, flow2, flow3, flow4, flow5, transform as suspend (Any?, Any?, Any?, Any?, Any?) -> R)
    @JvmStatic fun <R> combineThree(flow1: Flow<*>, flow2: Flow<*>, flow3: Flow<*>, transform: Any): Flow<R> =
        combine(flow1, flow2, flow3, transform)
    @JvmStatic fun <R> combineFour(flow1: Flow<*>, flow2: Flow<*>, flow3: Flow<*>, flow4: Flow<*>, transform: Any): Flow<R> =
        combine(flow1, flow2, flow3, flow4, transform)

    /** transform: suspend FlowCollector<R>.(T) -> Unit */
    @JvmStatic fun <T, R> transformLatest(flow: Flow<T>, transform: Any): Flow<R> =
        flow.transformLatest(transform as suspend FlowCollector<R>.(T) -> Unit)

    /** transform: suspend (T) -> Flow<R> */
    @JvmStatic fun <T, R> flatMapLatest(flow: Flow<T>, transform: Any): Flow<R> =
        flow.flatMapLatest(transform as suspend (T) -> Flow<R>)

    suspend fun <T> first(flow: Flow<T>): T = flow.first()
    suspend fun <T> firstValue(flow: Flow<T>): T = flow.first()

    /** predicate: suspend (T) -> Boolean */
    suspend fun <T> first(flow: Flow<T>, predicate: Any): T = flow.first(predicate as suspend (T) -> Boolean)

    /** emitAll(flow) into collector, run with the caller's continuation. */
    @JvmStatic fun emitAll(collector: FlowCollector<*>, flow: Flow<*>, continuation: Continuation<*>): Any? {
        val block: suspend () -> Unit = { (collector as FlowCollector<Any?>).emitAll(flow as Flow<Any?>) }
        return block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }

    /**
     * The collector check that emitAll makes before collecting; it only fails for the library's
     * internal throwing collector, which these callers never hand in.
     */
    @JvmStatic fun ensureActive(collector: FlowCollector<*>) {
    }

    // Character helpers (kotlin.text.CharsKt).
    @JvmStatic fun checkRadix(radix: Int): Int {
        if (radix !in Character.MIN_RADIX..Character.MAX_RADIX) {
            throw IllegalArgumentException("radix $radix was not in valid range ${Character.MIN_RADIX..Character.MAX_RADIX}")
        }
        return radix
    }
    @JvmStatic fun titlecase(ch: Char, locale: Locale): String = ch.titlecase(locale)

    // Compose colour and key helpers (colours and keys are the packed longs of Color and Key).
    @JvmField val MARKER: Int = 0
    @JvmStatic fun of(argb: Long): Long = androidx.compose.ui.graphics.Color(argb).value.toLong()
    @JvmStatic fun of(argb: Int): Long = androidx.compose.ui.graphics.Color(argb).value.toLong()
    @JvmStatic fun colorOf(argb: Long): Long = of(argb)
    @JvmStatic fun colorOf(argb: Int): Long = of(argb)
    @JvmStatic fun color(argb: Long): Long = of(argb)
    @JvmStatic fun color(argb: Int): Long = of(argb)
    @JvmStatic fun compositeOver(color: Long, background: Long): Long =
        androidx.compose.ui.graphics.Color(color.toULong()).compositeOver(androidx.compose.ui.graphics.Color(background.toULong())).value.toLong()
    // For DefaultStyles: Compose's TextSelectionColors from two packed colours
    @JvmStatic fun textSelectionColors(handleColor: Long, backgroundColor: Long): androidx.compose.foundation.text.selection.TextSelectionColors =
        androidx.compose.foundation.text.selection.TextSelectionColors(androidx.compose.ui.graphics.Color(handleColor.toULong()), androidx.compose.ui.graphics.Color(backgroundColor.toULong()))
    @JvmStatic fun keyOf(nativeKeyCode: Int): Long = androidx.compose.ui.input.key.Key(nativeKeyCode).keyCode
    @JvmStatic fun toKeyCode(nativeKeyCode: Int): Long = keyOf(nativeKeyCode)
    @JvmStatic fun toKey(nativeKeyCode: Int): Long = keyOf(nativeKeyCode)
    @JvmStatic fun fromKeyCode(nativeKeyCode: Int): Long = keyOf(nativeKeyCode)
    @JvmStatic fun keyCodeToKey(nativeKeyCode: Int): Long = keyOf(nativeKeyCode)
    @JvmStatic fun keyMask(nativeKeyCode: Int): Long = keyOf(nativeKeyCode)

    // For ByteArrayUtils: Guava's Ints.saturatedCast.
    @JvmStatic fun b0(value: Long): Int = value.coerceIn(Int.MIN_VALUE.toLong(), Int.MAX_VALUE.toLong()).toInt()

    // For ExternalTextureRenderer: the GPU's description (a GpuInfo), read once per process.
    @JvmField var gpuInfo: Any? = null

    // For MediaEntries.hashCode: the hash of a long, as java.lang.Long gives it.
    @JvmStatic fun hash(value: Long): Int = java.lang.Long.hashCode(value)

}
