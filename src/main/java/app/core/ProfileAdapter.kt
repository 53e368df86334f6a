/*
 * Binds profiles into cards of a RecyclerView list. Each card's avatar colour cycles through the
 * theme palette by position. The card shows the name's initial or a create icon, and a lock when
 * the profile has a PIN. Clicks and keys go through listeners that hold this adapter and the
 * profile. The adapter keeps its RecyclerView and scroll listener from attach until detach.
 * themeColors is read only during binding, so refresh redraws the cards after a change.
 */
package app.core

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cyritix.player.R
import java.util.Locale
import app.core.ActionClickListener as IndexedClickListener
import app.core.KeyEventRouter as IndexedKeyListener
import app.core.ProfileData as Profile2
import app.core.ProfileViewHolder
import app.core.ProfileViewHolder as ItemViewHolder

class ProfileAdapter(
        @JvmField val clickHandler: (Profile2) -> Any?,
        var themeColors: ProfileTheme,
        val cardSpacing: Float
) :
        BaseItemAdapter<Profile2, ItemViewHolder>(DiffCallback(8)) {

    var recyclerView: RecyclerView? = null
    /**
     * Starts at RecyclerView.NO_POSITION, meaning no card index.
     */
    @JvmField var focusedIndex = RecyclerView.NO_POSITION
    private var scrollListener: RecyclerView.OnScrollListener? = null

    init {
        Handler(Looper.getMainLooper())
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
        // Keeps up to 10 off-screen cards before they go to the recycled pool.
        recyclerView.setItemViewCacheSize(10)
        recyclerView.j(RecyclerScrollListener(this, 16).also { scrollListener = it })
    }

    override fun onBindViewHolder(viewHolder: ItemViewHolder, i: Int) {
        val holder = viewHolder as ProfileViewHolder
        val profile = getItem(i)

        // --- 1. Setup Data & Theme ---
        val profileName = profile.name

        val isCreateButton = profile.isCreateButton
        val posColor =
                if (isCreateButton) -13730510
                else {
                    val n = holder.adapter.themeColors.avatarColors
                    // Example: with 3 palette colours, position 4 takes index 1, so the colours
                    // repeat every 3 cards.
                    val index = i % n.size
                    n.getOrElse(index) { holder.adapter.themeColors.accentColor }
                }

        // --- 2. Setup Backgrounds ---
        holder.avatarBackground.background =
                holder.createBackground(posColor, holder.itemView.isFocused, isCreateButton)

        // --- 3. Outline Clipping ---
        val parent = holder.avatarBackground.parent as? ViewGroup
        // Clipping is set on the avatar's parent, and an avatar with no ViewGroup parent is left
        // unclipped.
        if (parent != null) {
            parent.clipToOutline = true // Keeps the shadow inside the rounded corner
            parent.outlineProvider = OutlineProviderFactory(2)
        }

        if (isCreateButton) {
            holder.initialText.visibility = View.GONE
            holder.createIcon.visibility = View.VISIBLE
        } else {
            holder.initialText.visibility = View.VISIBLE
            holder.createIcon.visibility = View.GONE
            // Example: "anna" shows "A", and an empty name shows "?". Locale.ROOT keeps the
            // uppercasing the same under every device locale.
            holder.initialText.text =
                    profileName.firstOrNull()?.toString()?.uppercase(Locale.ROOT) ?: "?"
        }

        // --- 4. Setup Text ---
        holder.nameText.text = profileName
        holder.createHighlight.visibility = if (isCreateButton) View.VISIBLE else View.GONE
        if (isCreateButton) holder.createHighlight.background =
                ShapeFactory.createGradient(0)
                        .apply {
                            cornerRadius =
                                    20 * holder.itemView.context.resources.displayMetrics.density
                            setColor(-13730510)
                        }
        // The lock shows for any non-null pin.
        holder.lockIcon.visibility = if (profile.pin != null) View.VISIBLE else View.GONE

        // --- 5. Click, Focus Color and Key Listeners ---
        holder.itemView.setOnClickListener(IndexedClickListener(21, holder.adapter, profile))

        // Focus is read only at bind time, so the name colour follows later focus changes only
        // after a rebind.
        if (holder.itemView.isFocused) holder.nameText.setTextColor(holder.adapter.themeColors.accentColor)
        else holder.nameText.setTextColor(holder.adapter.themeColors.textColor)

        holder.itemView.setOnKeyListener(IndexedKeyListener(18, holder.adapter, profile))
    }

    override fun onCreateViewHolder(group: ViewGroup, i: Int): ItemViewHolder {
        // Inflated without attaching to the parent, because the RecyclerView adds the view itself.
        val view =
                LayoutInflater.from(group.context)
                        .inflate(R.layout.item_profile, group, false)
                        .also { UiHelpers.applySpacing(it, cardSpacing) }
        // The holder keeps this adapter, which is how binding and the listeners reach themeColors
        // and the handlers.
        return ProfileViewHolder(this, view)
    }

    override fun onDetachedFromRecyclerView(view: RecyclerView) {
        // Removing the listener added at attach keeps a later attach from registering a second
        // one.
        scrollListener?.let { view.removeOnScrollListener(it) }
        scrollListener = null
        this.recyclerView = null
    }

    /** The same click under the name the key handler (KeyEventRouter kind 18) gives it. */
    val radioListener: (Profile2) -> Any? get() = clickHandler

    /** Redraws every card, after the colours changed. */
    fun refresh() = notifyDataSetChanged()

    /** The card that has the focus now, or null. */
    val focusedView: View? get() = recyclerView?.focusedChild
}

/** RecyclerView.addOnScrollListener under its short name. */
private fun RecyclerView.j(listener: RecyclerView.OnScrollListener) = addOnScrollListener(listener)

/** No card of the profile list is the create card: nothing adds one to the list. */
val Profile2.isCreateButton: Boolean get() = false
