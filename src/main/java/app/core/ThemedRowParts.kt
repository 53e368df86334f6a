package app.core

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.CompoundButton
import android.widget.Switch
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

/** What a row of a ThemedRowAdapter reports to. */
interface RowClickListener

/** Told which profile row was chosen. */
fun interface ProfileClickListener : RowClickListener {
    fun onProfileClick(profile: ProfileData)
}

/** Told which category or toggle row changed, with its new state. */
fun interface ItemClickListener : RowClickListener {
    fun onItemClick(item: Any?, checked: Boolean)
}

/**
 * A category of the profile detail screen, shown or hidden for the profile (ThemedRowAdapter and
 * CategoryViewModel name it CategoryItem; the Java CategoryItem is SeriesListView's category row).
 */
class CategoryVisibilityItem(
    @JvmField val category: Category,
    @JvmField val sourceId: String,
    @JvmField val visible: Boolean,
)

/** A source of the profile detail screen, enabled or not for the profile. */
class ProfileEntry(
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val enabled: Boolean,
)

class CategoryRowHolder(itemView: View, @JvmField val title: TextView, @JvmField val indicator: TextView) :
    RecyclerView.ViewHolder(itemView)

class ProfileRowHolder(
    itemView: View,
    @JvmField val initial: TextView,
    @JvmField val name: TextView,
    @JvmField val tags: TextView,
    @JvmField val chevron: TextView,
) : RecyclerView.ViewHolder(itemView)

class ToggleRowHolder(itemView: View, @JvmField val title: TextView, @JvmField val toggle: Switch) :
    RecyclerView.ViewHolder(itemView)

/** The rows of the profile detail view: 0 a source's switch, 1 a category's visibility. */
class RowToggleCallback(private val view: ProfileDetailView, private val kind: Int) : ItemClickListener {
    override fun onItemClick(item: Any?, checked: Boolean) {
        if (kind == 0) {
            val source = item as ProfileEntry
            view.onToggleSourceActive?.invoke(source.id)
        } else {
            val category = item as CategoryVisibilityItem
            view.onToggleCategoryVisibility?.invoke(category.sourceId, category.category.categoryId, checked)
        }
    }
}

/** A click on a category row (5, toggles its visibility) or a profile row (24, chooses it). */
class ViewClickAction(private val variant: Int, private val adapter: ThemedRowAdapter, private val item: Any?) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        if (variant == 24) {
            (adapter.listener as ProfileClickListener).onProfileClick(item as ProfileData)
        } else {
            (adapter.listener as ItemClickListener).onItemClick(item, !(item as CategoryVisibilityItem).visible)
        }
    }
}

/** A click on a toggle row flips its switch; the switch's listener reports the change. */
class RowClickAction(private val variant: Int, private val adapter: ThemedRowAdapter, private val entry: Any?) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        val toggle = (v?.tag as? Switch) ?: findSwitch(v)
        toggle?.toggle()
    }

    private fun findSwitch(v: View?): Switch? {
        val group = v as? android.view.ViewGroup ?: return null
        for (i in 0 until group.childCount) {
            val child = group.getChildAt(i)
            if (child is Switch) return child
        }
        return null
    }
}

/** Reports a toggle row's new state. */
class CheckedChangeAction(private val adapter: ThemedRowAdapter, private val entry: Any?, private val variant: Int) :
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        (adapter.listener as ItemClickListener).onItemClick(entry, isChecked)
    }
}

/**
 * Highlights a focused row of a ThemedRowAdapter: a primary-coloured border and a slight zoom;
 * an unfocused row goes back to its surface colour.
 */
class RowFocusListener(private val density: Float, private val adapter: ThemedRowAdapter, private val kind: Int) :
    View.OnFocusChangeListener {

    constructor(adapter: ThemedRowAdapter, density: Float) : this(density, adapter, 1)

    override fun onFocusChange(v: View, hasFocus: Boolean) {
        val theme = adapter.themeColors
        val radius = (if (kind == 1) 12 else 8) * density
        v.background = GradientDrawable().apply {
            setColor(if (hasFocus) theme.surfaceVariant else theme.surface)
            cornerRadius = radius
            if (hasFocus) setStroke((2 * density).toInt(), theme.primary)
        }
        val scale = if (hasFocus) 1.02f else 1.0f
        v.animate().scaleX(scale).scaleY(scale).setDuration(120L).start()
    }
}

/**
 * The item callbacks of the list adapters; items are the same when their ids match (an item
 * without an id is compared whole), and their contents when they are equal.
 */
class DiffCallback<T : Any>(private val variant: Int) : DiffUtil.ItemCallback<T>() {
    override fun areItemsTheSame(oldItem: T, newItem: T): Boolean {
        if (oldItem.javaClass != newItem.javaClass) return false
        val oldId = idOf(oldItem)
        return if (oldId != null) oldId == idOf(newItem) else oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: T, newItem: T): Boolean = oldItem == newItem

    companion object {
        /** An item's id: its id property or field, or null when it has none. */
        @JvmStatic
        fun idOf(item: Any): Any? {
            val type = item.javaClass
            runCatching { return type.getMethod("getId").invoke(item) }
            runCatching { return type.getField("id").get(item) }
            return null
        }
    }
}

/** A profile's tags as the profile rows name them. */
val ProfileData.kids: Boolean get() = isKids
val ProfileData.pinProtected: Boolean get() = hasPin

/**
 * The colour slot of a profile's avatar: avatars are named avatar_1 .. avatar_8 (LanguageConfig.avatarNames),
 * so avatar_3 is slot 2; a profile without one takes slot 0.
 */
val ProfileData.avatarColorIndex: Int
    get() = (avatar?.substringAfterLast('_')?.toIntOrNull()?.minus(1) ?: 0).coerceAtLeast(0)
