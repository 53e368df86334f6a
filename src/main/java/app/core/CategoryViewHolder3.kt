/*
 * A category row's holder binds a name and a count label and gives the row a highlight background
 * cached on the adapter. Creating a holder rebuilds the cached StateListDrawable when it is absent
 * or was built for another theme, then gives the row its own copy. Focus changes go back to the
 * adapter, and applyTextColors switches both labels between normal and highlighted theme colours.
 */
package app.core

import android.graphics.drawable.InsetDrawable
import android.graphics.drawable.StateListDrawable
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyritix.player.R

class CategoryViewHolder3(
    val adapter: CategoryListAdapter,
    itemView: View,
) : ViewHolderBase(itemView) {

    val name: TextView = itemView.findViewById(R.id.categoryName)!!
    val count: TextView = itemView.findViewById(R.id.categoryCount)!!

    init {
        itemView.setOnFocusChangeListener { _, hasFocus ->
            adapter.onItemFocusChanged(this, hasFocus)
        }

        // The highlight drawable is shared by the adapter and rebuilt only when the theme changes
        if (adapter.highlightDrawable == null || adapter.highlightTheme != adapter.theme) {
            adapter.highlightTheme = adapter.theme
            val density = adapter.hostView?.context?.resources?.displayMetrics?.density ?: 2.0f
            // With cornerScale 1 and density 2 the radius is 16 px.
            val cornerRadius = 8 * (adapter.cornerScale * density)
            // Each side is inset by 2.5% of the host width: a 1000 px host gives 25 px, and with
            // no host at density 2, 480 × 0.025 gives 12 px.
            val horizontalInset = ((adapter.hostView?.width ?: (240 * density).toInt()) * 0.025f).toInt()

            val focused = InsetDrawable(
                Drawables.rounded(cornerRadius, 0, -1), horizontalInset, 0, horizontalInset, 0
            )
            val activatedShape = Drawables.shape(0)
            activatedShape.setColor(adapter.theme.accent)
            activatedShape.cornerRadius = cornerRadius
            val activated = InsetDrawable(activatedShape, horizontalInset, 0, horizontalInset, 0)
            val normal = Drawables.rounded(cornerRadius, 0, 0)

            val states = StateListDrawable()
            // The first matching state wins, so a row that is both focused and activated shows the
            // focus shape.
            states.addState(intArrayOf(android.R.attr.state_focused), focused)
            states.addState(intArrayOf(android.R.attr.state_activated), activated)
            states.addState(IntArray(0), normal)
            adapter.highlightDrawable = states
        }

        // A mutated copy for each row keeps each view's drawable state apart from the cached
        // instance.
        itemView.background =
            adapter.highlightDrawable!!.constantState!!.newDrawable().mutate() as StateListDrawable
    }

    fun applyTextColors(selected: Boolean, active: Boolean) {
        if (!selected && !active) {
            name.setTextColor(adapter.theme.text)
            count.setTextColor(adapter.theme.textSecondary)
            return
        }
        name.setTextColor(adapter.theme.selectedText)
        count.setTextColor(adapter.theme.textTertiary)
    }
}

// The category rows' shapes: a rounded rectangle (fill, 2-pixel border) and a bare shape.
private object Drawables {
    fun rounded(radius: Float, fillColor: Int, strokeColor: Int) = ShapeFactory.roundedRect(radius, fillColor, strokeColor)
    fun shape(kind: Int) = ShapeFactory.createShape(kind)
}

// The text colours under the names this holder reads: the selected row's name stands on the accent.
private val ChannelThemeColors.text: Int get() = textPrimary
private val ChannelThemeColors.selectedText: Int get() = textOnPrimary
