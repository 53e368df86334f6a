package app.core

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.node.PointerInputModifierNode
import androidx.compose.ui.unit.IntSize

/**
 * A pointer-input node (Compose's Modifier.Node with PointerInputModifierNode) under the names
 * its subclasses use: [render] gets each pointer event with its pass and the node's size (width
 * in the high 32 bits, height in the low), [onCancelInput] the cancellation of the input and
 * [onRelease] the node's detaching.
 */
abstract class BaseReflectionManager : Modifier.Node(), PointerInputModifierNode {
    abstract fun render(kind: PointerEvent, playMode: PointerEventPass, elapsedMs: Long)

    abstract fun onCancelInput()

    abstract fun onRelease()

    final override fun onPointerEvent(pointerEvent: PointerEvent, pass: PointerEventPass, bounds: IntSize) {
        render(pointerEvent, pass, (bounds.width.toLong() shl 32) or (bounds.height.toLong() and 0xffffffffL))
    }

    final override fun onCancelPointerInput() {
        onCancelInput()
    }

    override fun onDetach() {
        onRelease()
    }
}
