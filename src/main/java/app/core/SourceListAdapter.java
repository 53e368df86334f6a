/*
 * RecyclerView adapter that lists Source items and highlights the one whose id equals filterText.
 * Each row is inflated from the source-list layout and bound by setting its title and activated
 * state, and the holder's updateState also receives the row's current focus. setFilter changes the
 * highlighted id and refreshes only the rows whose id matches the old or new value. It posts that
 * refresh to the main thread when the RecyclerView is mid-layout or animating.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cyritix.player.R;

import java.util.List;

public final class SourceListAdapter extends BaseItemAdapter<Object, ViewHolderBase> {
    public final CategoryAction categoryAction;
    public ChannelThemeColors colors;
    public String filterText;
    public final Handler mainHandler;
    public RecyclerView recyclerView;
    public final ChannelAction channelAction;

    public SourceListAdapter(ChannelAction channelAction, CategoryAction categoryAction, ChannelThemeColors channelThemeColors) {
        super(new DiffCallback(13));
        this.channelAction = channelAction;
        this.categoryAction = categoryAction;
        this.colors = channelThemeColors;
        this.mainHandler = new Handler(Looper.getMainLooper());
    }

    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        // Keeps up to 10 off-screen rows cached, and declares a fixed size so item changes do not
        // make the RecyclerView measure itself again.
        recyclerView.setItemViewCacheSize(10);
        recyclerView.setHasFixedSize(true);
    }

    @Override
    public final ViewHolderBase onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(viewGroup.getContext())
                .inflate(ShapeFactory.resolveLayout(viewGroup, "getContext(...)", R.layout.item_source_list), viewGroup, false);
        Intrinsics.checkNotNull(inflate);
        return new SourceListViewHolder(this, inflate);
    }

    @Override
    public final void onBindViewHolder(ViewHolderBase baseViewHolder, int position) {
        SourceListViewHolder holder = (SourceListViewHolder) baseViewHolder;
        Object item = getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
        Source source = (Source) item;
        holder.title.setText(source.getName());
        // Ids are compared with null-safe equality, so a null filterText highlights no source that
        // has a non-null id.
        boolean isSelected = Intrinsics.areEqual(source.getId(), holder.adapter.filterText);
        View itemView = holder.itemView;
        itemView.setActivated(isSelected);
        holder.updateState(itemView.isFocused(), isSelected);
    }

    /** The row's source; public so that the row's holder reads it on a click. */
    @Override
    public Object getItem(int position) {
        return super.getItem(position);
    }

    @Override
    public final void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        // Cleared on detach, so setFilter then notifies directly instead of checking a view that
        // is no longer attached.
        this.recyclerView = null;
    }

    public final void setFilter(String filter) {
        String oldFilter = this.filterText;
        this.filterText = filter;
        List items = getCurrentList();
        Intrinsics.checkNotNullExpressionValue(items, "getCurrentList(...)");
        int index = 0;
        for (Object o : items) {
            int i = index + 1;
            if (index < 0) {
                kotlin.collections.CollectionsKt.throwIndexOverflow();
                throw null;
            }
            Source item = (Source) o;
            // Both the old and the new highlighted rows need rebinding. For example, switching
            // from id A at row 2 to id B at row 5 notifies rows 2 and 5, and every row that shares
            // a matching id is notified as well.
            if (Intrinsics.areEqual(item.getId(), oldFilter) || Intrinsics.areEqual(item.getId(), filter)) {
                RecyclerView rv = this.recyclerView;
                // Defer the change notification while the list is busy laying out
                if (rv == null || (!rv.isComputingLayout() && !rv.isAnimating())) {
                    notifyItemChanged(index);
                } else {
                    // The runnable receives the row index and this adapter, and runs later on the
                    // main looper instead of during the current pass.
                    this.mainHandler.post(new PositionRunnable(index, 15, this));
                }
            }
            index = i;
        }
    }
}
