/*
 * Binds overlay rows for a source list and tracks selection as either the favorites flag or a
 * selected source id, where a null id means all sources. Each bound row is marked selected from
 * that state. Attaching to a RecyclerView tunes its view cache and adds a ScrollFocusListener,
 * which detaching removes again. Stable ids keep row identity when the list changes.
 */
package app.core;

import android.content.Context;
import android.graphics.drawable.StateListDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyritix.player.R;

import java.util.Iterator;
import java.util.List;

/**
 * Адаптер списка источников в overlay.
 * Позиция 0 — все источники, 1 — избранное, далее сами источники.
 */
public final class SourceOverlayAdapter extends BaseRecyclerAdapter {

    /**
     * Starts as the shared empty list, so getItemCount is 2 and binding works before any data is
     * set.
     */
    public List sources = EmptyItems.INSTANCE;
    /**
     * A null id selects the all-sources row, unless favoritesSelected is set, which takes
     * priority.
     */
    public String selectedSourceId = null;
    public boolean favoritesSelected = false;
    /**
     * Stored position read and written only through getFocusedPosition and setFocusedPosition;
     * selectedPosition() neither reads nor updates it.
     */
    public int selectedPosition = -1;
    public final Context context;
    public RecyclerView recyclerView;
    private RecyclerView.OnScrollListener scrollListener;

    public final ChannelPanelCallback onAllSourcesClick;
    public final ChannelFilter onSourceClick;
    public final ChannelPanelCallback onFavoritesClick;
    public final ChannelFilter onSourceLongClick;

    public final ChannelFilter onSourceMenu;

    public final ChannelFilter onSourceHold;
    public ChannelFilter sourceCallback;
    public final boolean showIcons;
    public final String allSourcesLabel;
    public final String favoritesLabel;
    public final OverlayThemeColors themeColors;
    public final float itemCornerRadius;
    public StateListDrawable starIcon;
    public ChannelFilter selectionBackground;

    public SourceOverlayAdapter(Context context,
                                ChannelPanelCallback onAllSourcesClick,
                                ChannelFilter onSourceClick,
                                ChannelPanelCallback onFavoritesClick,
                                ChannelFilter onSourceLongClick,
                                ChannelFilter onSourceMenu,
                                ChannelFilter onSourceHold,
                                boolean showIcons,
                                String allSourcesLabel,
                                String favoritesLabel,
                                OverlayThemeColors themeColors,
                                float itemCornerRadius) {
        // The labels and theme colors are dereferenced on every bind, so null is rejected here.
        Checks.checkParameterNotNull(allSourcesLabel, "allSourcesLabel");
        Checks.checkParameterNotNull(favoritesLabel, "favoritesLabel");
        Checks.checkParameterNotNull(themeColors, "themeColors");
        this.context = context;
        this.onAllSourcesClick = onAllSourcesClick;
        this.onSourceClick = onSourceClick;
        this.onFavoritesClick = onFavoritesClick;
        this.onSourceLongClick = onSourceLongClick;
        this.onSourceMenu = onSourceMenu;
        this.onSourceHold = onSourceHold;
        this.showIcons = showIcons;
        this.allSourcesLabel = allSourcesLabel;
        this.favoritesLabel = favoritesLabel;
        this.themeColors = themeColors;
        this.itemCornerRadius = itemCornerRadius;
        // Must be set before the adapter is attached, because RecyclerView rejects the change once
        // observers are registered. The ids come from getItemId.
        setHasStableIds(true);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        // Keeps up to 10 off-screen rows bound and declares that adapter changes do not alter the
        // list's own size.
        recyclerView.setItemViewCacheSize(10);
        recyclerView.setHasFixedSize(true);
        // A new listener is made on each attach, and the field keeps it so detach removes the same
        // instance.
        scrollListener = new ScrollFocusListener(this, 25);
        recyclerView.addOnScrollListener(scrollListener);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        // The guard makes a detach without a matching attach do nothing.
        if (scrollListener != null) {
            recyclerView.removeOnScrollListener(scrollListener);
            scrollListener = null;
        }
        this.recyclerView = null;
    }

    /**
     * Favorites wins over any source id, and otherwise a null id maps to row 0. A linear search
     * finds the id in sources and adds 2 for the fixed rows, so a match at index 3 gives row 5. An
     * id not found in the list also falls back to row 0.
     */
    public final int selectedPosition() {
        if (favoritesSelected) return 1;
        if (selectedSourceId == null) return 0;
        Iterator iterator = sources.iterator();
        int index = 0;
        while (true) {
            if (!iterator.hasNext()) {
                index = -1;
                break;
            }
            if (Checks.areEqual(((Source) iterator.next()).getId(), selectedSourceId)) {
                break;
            }
            index++;
        }
        if (index >= 0) return index + 2;
        return 0;
    }

    /** The row that takes focus once the list has scrolled to it, -1 for none. */
    public final int getFocusedPosition() {
        return selectedPosition;
    }

    public final void setFocusedPosition(int position) {
        selectedPosition = position;
    }

    @Override
    public int getItemCount() {
        // The two fixed rows are always counted, so an empty source list still yields 2.
        return 2 + sources.size();
    }

    @Override
    public long getItemId(int position) {
        // The fixed rows get ids -1 and -2. A source row uses the hash of its id, and a missing
        // source or null id gets -1.
        if (position == 0) return -1L;
        if (position == 1) return -2L;
        Source source = (Source) CollectionUtils3.getOrNull(position - 2, sources);
        return source != null && source.getId() != null ? source.getId().hashCode() : -1L;
    }

    @Override
    public ViewHolderBase onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout is resolved for the context before inflating. parent supplies layout params,
        // but the view is not attached because RecyclerView adds it itself.
        View view = LayoutInflater.from(context).inflate(LayoutInflaterUtils.resolveLayout(context, R.layout.item_source_overlay), parent, false);
        Checks.checkNotNull(view);
        UiHelpers.applyCornerRadius(view, itemCornerRadius);
        return new SourceViewHolder(this, view);
    }

    @Override
    public void onBindViewHolder(ViewHolderBase holder, int position) {
        SourceViewHolder sh = (SourceViewHolder) holder;
        View item = sh.itemView;
        TextView nameView = sh.getSourceName();
        ImageView iconView = sh.getSourceIcon();
        // State is read through the holder's adapter reference.
        SourceOverlayAdapter owner = sh.getHolder();
        OverlayThemeColors themeColors = owner.themeColors;

        if (position == 0) {
            iconView.setVisibility(View.GONE);
            nameView.setText(owner.allSourcesLabel);
            // Row 0 is selected only when neither a source nor favorites is chosen.
            item.setSelected(owner.selectedSourceId == null && !owner.favoritesSelected);
        } else if (position == 1) {
            iconView.setVisibility(View.VISIBLE);
            iconView.setImageResource(android.R.drawable.btn_star_big_on);
            // The star icon is tinted with the theme's warning color.
            iconView.setColorFilter(themeColors.warning);
            nameView.setText(owner.favoritesLabel);
            item.setSelected(owner.favoritesSelected);
        } else {
            int index = position - 2;
            // A position past the list ends binding early, leaving the row's previous text color
            // and alignment in place.
            if (index < 0 || index >= owner.sources.size()) return;
            Source source = (Source) owner.sources.get(index);
            iconView.setVisibility(View.GONE);
            nameView.setText(source.getName());
            // A source row is never shown selected while favorites is selected, even if its id
            // matches.
            item.setSelected(Checks.areEqual(source.getId(), owner.selectedSourceId) && !owner.favoritesSelected);
        }
        // Text color and alignment are set on every bind because views are recycled between row
        // kinds.
        nameView.setTextColor(themeColors.textPrimary);

        nameView.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START);
    }
}
