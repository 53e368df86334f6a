package app.core

import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.InsetDrawable
import android.graphics.drawable.StateListDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.cyritix.player.R

/**
 * Holds cached view references for a single channel row in the channel list.
 *
 * Caches all child views in constructor to avoid repeatedly finding views
 * on every bind. Also sets up a focus drawable shared across all rows.
 */
class ChannelViewHolder3(
    val adapter: ChannelListAdapter,
    view: View
) : ViewHolderBase(view) {
    val channelLogo: ImageView = view.findViewById(R.id.channelLogo)!!
    val channelName: TextView = view.findViewById(R.id.channelName)!!
    val currentProgram: TextView = view.findViewById(R.id.currentProgram)!!
    val favoriteIcon: ImageView = view.findViewById(R.id.favoriteIcon)!!
    val playingBorder: View = view.findViewById(R.id.playingBorder)!!

    // Lock icon
    val lockIcon: ImageView = view.findViewById(R.id.lockIcon)!!

    // Check icon used while reordering
    val reorderCheckIcon: ImageView = view.findViewById(R.id.reorderCheckIcon)!!

    init {
        // Build the focus highlight drawable only once or when colors change
        if (adapter.focusDrawable == null || adapter.palette != adapter.colors) {
            // Storing the colors that were used lets a later holder detect a palette change and
            // rebuild.
            adapter.palette = adapter.colors
            val recycler = adapter.recyclerView
            // Falls back to density 2 when there is no recycler.
            val density = recycler?.context?.resources?.displayMetrics?.density ?: 2f
            val cornerPx = 8 * density

            // Horizontal inset of 2.5% of the list width
            val h = recycler?.width ?: (400 * density).toInt()
            // For example, a 1000 px wide list gives a 25 px inset on each side. A list with width
            // 0 gets no inset.
            val padPx = (h * 0.025f).toInt()

            val focusedBg = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                setColor(adapter.colors.focusBackground)
                setCornerRadius(cornerPx)
            }
            val layeredFocused = InsetDrawable(focusedBg, padPx, 0, padPx, 0)

            val activeBg = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                setColor(adapter.colors.focusBackground)
                setCornerRadius(cornerPx)
            }
            val layeredActive = InsetDrawable(activeBg, padPx, 0, padPx, 0)

            val unfocusedBg = GradientDrawable().apply {
                setCornerRadius(cornerPx)
            }

            // Order matters. Focused is matched before activated, and the empty state set matches
            // anything, so it must stay last.
            adapter.focusDrawable = StateListDrawable().apply {
                addState(intArrayOf(android.R.attr.state_focused), layeredFocused)
                addState(intArrayOf(android.R.attr.state_activated), layeredActive)
                addState(intArrayOf(), unfocusedBg)
            }
        }

        // Each row gets its own mutable copy of the shared drawable
        view.background = adapter.focusDrawable!!.constantState!!.newDrawable().mutate() as StateListDrawable

        view.setOnClickListener {
            val channel = adapter.getItem(bindingAdapterPosition)
            adapter.onChannelClick?.invoke(channel)
        }

        // The activated flag is read when focus changes, not when activation changes.
        view.setOnFocusChangeListener { v, hasFocus ->
            updateTextColors(hasFocus, v.isActivated)
        }
    }

    fun updateTextColors(hasFocus: Boolean, isSelected: Boolean) {
        val context = itemView.context
        // Activated rows keep the focused text colors without focus, to match the activated
        // background.
        if (hasFocus || isSelected) {
            channelName.setTextColor(adapter.colors.focusedPrimaryText)
            currentProgram.setTextColor(adapter.colors.focusedSecondaryText)
        } else {
            channelName.setTextColor(adapter.colors.primaryText)
            currentProgram.setTextColor(adapter.colors.secondaryText)
        }
    }
}

// The row colours under the names this holder reads: the focused/activated row sits on the
// selected background with the primary text colours, the other rows on the plain text colours.
private val ChannelThemeColors.focusBackground: Int get() = selectedBackground
private val ChannelThemeColors.focusedPrimaryText: Int get() = textOnPrimary
private val ChannelThemeColors.focusedSecondaryText: Int get() = textPrimary
private val ChannelThemeColors.primaryText: Int get() = textPrimary
private val ChannelThemeColors.secondaryText: Int get() = textSecondary
