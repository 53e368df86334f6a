package app.core

import android.view.View
import android.widget.CompoundButton

// The rows and listeners of TrackListAdapter, the profile permissions list of
// ProfilePermissionsView: one header row per source, and its categories under it when expanded.

/** A source's header row: the source, its category entries, and whether they are shown. */
class ChannelItem2(@JvmField val channel: GroupSource, @JvmField val entries: List<PermissionEntry>, @JvmField val expanded: Boolean) {
    @JvmField val totalCount: Int = entries.size
    @JvmField val enabledCount: Int = entries.count { it.enabled }

    /** The source of a header row. */
    class GroupSource(@JvmField val id: String, @JvmField val name: String)
}

/** A category of a source and whether the profile may see it. */
class PermissionEntry(@JvmField val category: Category2, @JvmField val enabled: Boolean)

/** An entry row: the category entry under the source it belongs to. */
class CategoryRow(@JvmField val sourceId: String, @JvmField val entry: PermissionEntry)

/** A header row's clicks: 0 the row (expand or collapse), 1 All, 2 None; each hands on the source id. */
class GroupClickListener(private val adapter: TrackListAdapter, private val group: ChannelItem2, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        val action = when (kind) {
            0 -> adapter.groupAction
            1 -> adapter.onSelectAll
            2 -> adapter.onSelectNone
            else -> throw IllegalStateException()
        }
        action?.invoke(group.channel.id)
    }
}

/** An entry's check box: toggles the category for the profile (categoryId, sourceId). */
class EntryCheckedListener(private val adapter: TrackListAdapter, private val row: CategoryRow, private val kind: Int) :
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        if (kind != 0) throw IllegalStateException()
        adapter.itemAction?.invoke(row.entry.category.categoryId, row.sourceId)
    }
}

/** Kind 12: a click on an entry row toggles its category, as its check box does. */
class DispatchClickListener(private val kind: Int, private val adapter: TrackListAdapter, private val row: CategoryRow) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (kind != 12) throw IllegalStateException()
        adapter.itemAction?.invoke(row.entry.category.categoryId, row.sourceId)
    }
}
