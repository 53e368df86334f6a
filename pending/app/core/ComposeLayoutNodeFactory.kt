/*
 * When invoked, builds a ComposeViewHolder from the stored arguments and returns its layoutNode,
 * acting as a no-argument node factory.
 */
package app.core

import android.content.Context
import android.view.View
import androidx.compose.ui.node.Owner

class ComposeLayoutNodeFactory(private val context: Context, private val content: Function1<Any?, Any?>, private val parent: CompositionHost, private val state: StateRegistry, private val depth: Int, private val view: View) : () -> Any {

    override fun invoke(): Any {
        // Throws ClassCastException unless the view implements Owner.
        val androidViewHolder = view as Owner

        val composeView = ComposeViewHolder(context, content, parent, state, depth, androidViewHolder)

        val layoutNode = composeView.layoutNode
        return layoutNode
    }
}
