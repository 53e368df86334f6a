package app.core

import androidx.compose.foundation.gestures.Scrollable2DState
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.ui.geometry.Offset
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** The scrollable node whose state the semantics scroll-by action moves (LambdaDispatcher2 kind 20). */
interface GestureNode {
    val gestureState: Scrollable2DState
}

/** Hands the offset ([x], [y]) to the gesture state of [node]. */
internal class FlingGestureRunner(
    private val node: GestureNode,
    private val x: Float,
    private val y: Float,
) : Function2<Any?, Any?, Any?> {
    /** The form the Java callers launch: (node, x, y, completion). */
    constructor(node: Any?, x: Float, y: Float, completion: Any?) : this(node as GestureNode, x, y)

    /** Runs as a suspend block of (scope, continuation). */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? =
        (suspend { run() }).startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)

    suspend fun run() {
        // The Offset is built from the x and y given at construction.
        node.gestureState.animateScrollBy(Offset(x, y))
    }
}
