/*
 * RecyclerView ListAdapter that builds its rows in code and binds one row kind, fixed by the
 * constructor that was used. Every row in an adapter has the same kind, and viewType is ignored.
 * onCreateViewHolder builds a horizontal LinearLayout whose height and text sizes scale with
 * density and sizeScale. onBindViewHolder casts the holder and item to that kind's types, colours
 * them from themeColors and sets a fresh background plus focus and click listeners. themeColors
 * can be replaced at any time; call refresh afterwards so rows already on screen are rebound with
 * it.
 */
package app.core

import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Switch
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.core.CategoryVisibilityItem as CategoryItem

/**
 * Themed list adapter for three row kinds: category visibility rows (kind 0),
 * profile rows with an initial badge and chevron (kind 1) and toggle rows (kind 2).
 *
 * @param sizeScale   Multiplier for row heights and text sizes.
 * @param themeColors Initial theme; may be replaced after construction.
 */
class ThemedRowAdapter : ListAdapter<Any, RecyclerView.ViewHolder> {

    /**
     * Set to 0, 1 or 2 by the constructors. Both onCreateViewHolder and onBindViewHolder switch on
     * it, and any value other than 0 or 1 falls through to the toggle layout.
     */
    val kind: Int
    /**
     * Each constructor's listener type is assigned here, so both must be subtypes of
     * RowClickListener.
     */
    val listener: RowClickListener
    /**
     * Read only while binding, so a new theme shows only on rows that are bound again.
     */
    var themeColors: ProfileTheme
    /**
     * Scales row heights, badge size and text sizes only; margins, paddings and corner radii
     * depend on density alone.
     */
    val sizeScale: Float

    /** Profile rows. */
    constructor(listener: ProfileClickListener, themeColors: ProfileTheme, sizeScale: Float) :
        super(DiffCallback(9)) {
        // Items submitted to this adapter must be ProfileData, or the cast in onBindViewHolder
        // throws.
        kind = 1
        this.listener = listener
        this.themeColors = themeColors
        this.sizeScale = sizeScale
    }

    /** Toggle rows. */
    constructor(listener: ItemClickListener, themeColors: ProfileTheme, sizeScale: Float) :
        super(DiffCallback(15)) {
        // Items must be ProfileEntry, matching the cast in the toggle branch of onBindViewHolder.
        kind = 2
        this.listener = listener
        this.themeColors = themeColors
        this.sizeScale = sizeScale
    }

    /** Category visibility rows; [marker] only distinguishes this constructor. */
    constructor(listener: ItemClickListener, themeColors: ProfileTheme, sizeScale: Float, marker: Byte) :
        super(DiffCallback(1)) {
        // Items must be CategoryItem; a mismatched list fails with ClassCastException on its first
        // bind.
        kind = 0
        this.listener = listener
        this.themeColors = themeColors
        this.sizeScale = sizeScale
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (kind) {
            0 -> {
                val vh = holder as CategoryRowHolder
                val item = getItem(position) as CategoryItem
                val itemView = vh.itemView
                // density converts dp to pixels; at density 2.0 the 8 dp corner below becomes 16
                // px.
                val density = itemView.context.resources.displayMetrics.density
                vh.title.text = item.category.name
                vh.title.setTextColor(
                    if (item.visible) themeColors.textPrimary else themeColors.textSecondary
                )
                // Visibility is shown twice, once by the indicator symbol and once by the text
                // colours.
                vh.indicator.text = if (item.visible) "👁" else "—"
                vh.indicator.setTextColor(
                    if (item.visible) themeColors.accent else themeColors.textSecondary
                )

                // A new drawable is made on each bind, so a theme change takes effect as soon as
                // the row is rebound.
                itemView.background = GradientDrawable().apply {
                    setColor(themeColors.surface)
                    cornerRadius = 8 * density
                }
                // Focus and click listeners are replaced on every bind, so a recycled view never
                // keeps a reference to its previous item.
                itemView.setOnFocusChangeListener(RowFocusListener(density, this, 0))
                itemView.setOnClickListener(ViewClickAction(5, this, item))
            }

            1 -> {
                val vh = holder as ProfileRowHolder
                val data = getItem(position) as ProfileData
                val itemView = vh.itemView
                val density = itemView.context.resources.displayMetrics.density
                vh.name.text = data.name
                vh.name.setTextColor(themeColors.textPrimary)

                // Uses the name's first character in upper case, so "anna" becomes "A"; an empty
                // name shows "?".
                vh.initial.text = data.name.firstOrNull()?.uppercase() ?: "?"
                vh.initial.setTextColor(themeColors.textPrimary)
                vh.initial.background = GradientDrawable().apply {
                    shape = GradientDrawable.OVAL
                    setColor(themeColors.accent)
                }

                // With both flags set, the tag line reads "Kids • PIN"; with neither, it is empty
                // and hidden.
                val tags = buildList<String> {
                    if (data.kids) add("Kids")
                    if (data.pinProtected) add("PIN")
                }
                vh.tags.text = tags.joinToString(" • ")
                vh.tags.setTextColor(themeColors.textAccent)
                // GONE removes the empty tag line from layout rather than leaving a blank gap
                // under the name.
                vh.tags.visibility = if (tags.isEmpty()) View.GONE else View.VISIBLE

                vh.chevron.setTextColor(themeColors.textSecondary)

                itemView.background = GradientDrawable().apply {
                    setColor(themeColors.surface)
                    cornerRadius = 12 * density
                }
                itemView.setOnFocusChangeListener(RowFocusListener(this, density))
                itemView.setOnClickListener(ViewClickAction(24, this, data))
            }

            else -> {
                val vh = holder as ToggleRowHolder
                val entry = getItem(position) as ProfileEntry
                val itemView = vh.itemView
                val density = itemView.context.resources.displayMetrics.density
                vh.title.text = entry.name
                vh.title.setTextColor(themeColors.textPrimary)

                // Detach the previous row's listener before restoring the state
                vh.toggle.setOnCheckedChangeListener(null)
                vh.toggle.isChecked = entry.enabled
                // The listener is reattached only after isChecked is set, so restoring the saved
                // state does not report a change for the new entry.
                vh.toggle.setOnCheckedChangeListener(CheckedChangeAction(this, entry, 1))

                itemView.background = GradientDrawable().apply {
                    setColor(themeColors.surface)
                    cornerRadius = 8 * density
                }
                itemView.setOnFocusChangeListener(RowFocusListener(density, this, 2))
                // The row click action is separate from the switch's checked-change listener.
                itemView.setOnClickListener(RowClickAction(13, this, entry))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (kind) {
        0 -> {
            val ctx = parent.context
            val density = ctx.resources.displayMetrics.density

            val container = LinearLayout(ctx).apply {
                orientation = LinearLayout.HORIZONTAL
                gravity = Gravity.CENTER_VERTICAL
                // Row height is 48 dp times sizeScale; at density 3 and scale 1.25 that is
                // (48*3*1.25).toInt() = 180 px.
                layoutParams = RecyclerView.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT,
                    (48 * density * sizeScale).toInt()
                ).apply {
                    bottomMargin = (4 * density).toInt()
                }
                val pad = (16 * density).toInt()
                val padV = (8 * density).toInt()
                setPadding(pad, padV, pad, padV)
                // The container, not its children, takes focus, so D-pad navigation moves from row
                // to row.
                isFocusable = true
                isFocusableInTouchMode = true
            }

            val title = TextView(ctx).apply {
                textSize = 14.0f * sizeScale
                // Zero width with weight 1 makes the title fill the leftover space and pushes the
                // indicator to the end.
                layoutParams = LinearLayout.LayoutParams(
                    0, RecyclerView.LayoutParams.WRAP_CONTENT, 1f
                )
            }

            val indicator = TextView(ctx).apply {
                textSize = sizeScale * 18.0f
            }

            container.addView(title)
            container.addView(indicator)

            CategoryRowHolder(container, title, indicator)
        }

        1 -> {
            val ctx = parent.context
            val density = ctx.resources.displayMetrics.density
            // pad is declared outside the container because it is used both for the container's
            // padding and for the badge's end margin.
            val pad = (16 * density).toInt()

            val container = LinearLayout(ctx).apply {
                orientation = LinearLayout.HORIZONTAL
                gravity = Gravity.CENTER_VERTICAL
                layoutParams = RecyclerView.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT,
                    (72 * density * sizeScale).toInt()
                ).apply {
                    bottomMargin = (8 * density).toInt()
                }
                val padV = (12 * density).toInt()
                setPadding(pad, padV, pad, padV)
                isFocusable = true
                isFocusableInTouchMode = true
            }

            // Shared by the initial badge and the chevron, so both scale together.
            val badgeTextSize = 24.0f * sizeScale

            val initial = TextView(ctx).apply {
                textSize = badgeTextSize
                gravity = Gravity.CENTER
                // The badge is square, so the OVAL drawable set during binding draws as a circle.
                val sizePx = (48 * density * sizeScale).toInt()
                layoutParams = LinearLayout.LayoutParams(sizePx, sizePx).apply {
                    marginEnd = pad
                }
            }

            // The weighted column holds name and tags and takes the space between the badge and
            // the chevron.
            val infoColumn = LinearLayout(ctx).apply {
                orientation = LinearLayout.VERTICAL
                layoutParams = LinearLayout.LayoutParams(
                    0, RecyclerView.LayoutParams.WRAP_CONTENT, 1f
                )
            }

            val name = TextView(ctx).apply {
                textSize = 18.0f * sizeScale
                layoutParams = LinearLayout.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT,
                    RecyclerView.LayoutParams.WRAP_CONTENT
                )
            }

            val tags = TextView(ctx).apply {
                textSize = sizeScale * 14.0f
                layoutParams = LinearLayout.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT,
                    RecyclerView.LayoutParams.WRAP_CONTENT
                )
            }

            val chevron = TextView(ctx).apply {
                text = "›"
                textSize = badgeTextSize
            }

            infoColumn.addView(name)
            infoColumn.addView(tags)
            container.addView(initial)
            container.addView(infoColumn)
            container.addView(chevron)

            ProfileRowHolder(container, initial, name, tags, chevron)
        }

        else -> {
            val ctx = parent.context
            val density = ctx.resources.displayMetrics.density

            val container = LinearLayout(ctx).apply {
                orientation = LinearLayout.HORIZONTAL
                gravity = Gravity.CENTER_VERTICAL
                layoutParams = RecyclerView.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT,
                    (56 * density * sizeScale).toInt()
                ).apply {
                    bottomMargin = (4 * density).toInt()
                }
                val pad = (16 * density).toInt()
                val padV = (8 * density).toInt()
                setPadding(pad, padV, pad, padV)
                isFocusable = true
                isFocusableInTouchMode = true
            }

            val title = TextView(ctx).apply {
                textSize = sizeScale * 15.0f
                layoutParams = LinearLayout.LayoutParams(
                    0, RecyclerView.LayoutParams.WRAP_CONTENT, 1f
                )
            }

            // The switch is made unfocusable so it is not a separate focus target inside the row.
            val toggle = Switch(ctx).apply {
                isFocusable = false // container handles focus
            }

            container.addView(title)
            container.addView(toggle)

            ToggleRowHolder(container, title, toggle)
        }
    }

    /** Rebinds every row, so rows on screen take the current theme. */
    fun refresh() {
        // notifyDataSetChanged rebinds every visible row without diffing, which is what lets a
        // replaced themeColors reach rows that already exist.
        notifyDataSetChanged()
    }
}
