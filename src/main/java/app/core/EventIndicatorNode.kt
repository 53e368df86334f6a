package app.core

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.node.DrawModifierNode
import kotlinx.coroutines.launch

/**
 * The plain indication of a clickable element: a dark overlay while it is pressed ([playActive]),
 * a lighter one while it is hovered ([scrollActive]) or focused ([addActive]). The flags follow
 * the interactions of [interactionSource] (ScopedFlowCollector variant 2 counts them).
 */
class EventIndicatorNode(
    private val interactionSource: InteractionSource,
) : Modifier.Node(), DrawModifierNode {
    var playActive: Boolean = false
    var scrollActive: Boolean = false
    var addActive: Boolean = false

    override fun onAttach() {
        coroutineScope.launch {
            interactionSource.interactions.collect(
                ScopedFlowCollector(CounterValue(), CounterValue(), CounterValue(), this@EventIndicatorNode, 2)
            )
        }
    }

    override fun ContentDrawScope.draw() {
        drawContent()
        if (playActive) {
            drawRect(color = Color.Black.copy(alpha = 0.3f), size = size)
        } else if (scrollActive || addActive) {
            drawRect(color = Color.Black.copy(alpha = 0.1f), size = size)
        }
    }
}
