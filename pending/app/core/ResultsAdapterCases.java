package app.core;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.cyritix.player.R;

// The favourite-groups form of ResultsAdapter (variant 0), built only by FavoriteGroupsView, which
// nothing reachable builds; moved here word for word from ResultsAdapter.java (its constructor, its
// onBindViewHolder and onCreateViewHolder cases). It names GroupItemCallback, GroupCallback,
// GroupThemeColors, ViewClickHandler and ViewKeyHandler, which nobody declares. This file stays
// out of the build (pending/).
public final class ResultsAdapterCases {
    public ResultsAdapter(Context context, GroupItemCallback firstProvider, GroupItemCallback secondProvider, GroupCallback firstSizer, GroupCallback secondSizer, boolean isRtl, GroupThemeColors themeColors, float density) {
        super();
        this.variant = 0;
        Checks.checkNotNullParameter(themeColors, "themeColors");
        this.context = context;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.firstSizer = firstSizer;
        this.secondSizer = secondSizer;
        this.isRtl = isRtl;
        this.themeColors = themeColors;
        this.density = density;
        this.items = EmptyListHolder.INSTANCE;
    }

    public final void onBindViewHolder(ViewHolderBase viewHolder, int position) {
        switch (this.variant) {
            case 0:
                {
                    FavoriteGroupViewHolder holder = (FavoriteGroupViewHolder) viewHolder;
                    FavoriteGroupItem item = (FavoriteGroupItem) ((List) this.items).get(position);
                    View itemView = holder.itemView;
                    Checks.checkNotNullParameter(item, "item");
                    FavoriteGroup group = item.group;
                    ResultsAdapter adapter = holder.adapter;
                    int selected = adapter.selectedIndex;
                    Context context = adapter.context;
                    boolean isSelected = position == selected;
                    itemView.setLayoutDirection(adapter.isRtl ? 1 : 0);
                    holder.nameView.setText(group.name);
                    holder.flagIcon.setVisibility(group.isDefault() ? 0 : 8);
                    int channelCount = item.channelCount;
                    String string;
                    if (channelCount == 1) {
                        string = context.getString(R.string.favorites_channel_count_one, Integer.valueOf(1));
                    } else {
                        string = context.getString(R.string.favorites_channel_count_other, Integer.valueOf(channelCount));
                    }
                    Checks.checkNotNull(string);
                    holder.countView.setText(string);
                    holder.applyState(false, isSelected);
                    itemView.setOnClickListener(new ViewClickHandler(12, adapter, group));
                    itemView.setOnFocusChangeListener(new FocusChangeAdapter(adapter, position, holder, 4));
                    itemView.setOnKeyListener(new ViewKeyHandler(8, adapter, group));
                    return;
                }
        }
    }

    public final ViewHolderBase onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (this.variant) {
            case 0:
                {
                    Context context = this.context;
                    View view = LayoutInflater.from(context)
                            .inflate(LayoutInflaterUtils.resolveLayout(context, R.layout.item_settings_favorite_group), parent, false);
                    Checks.checkNotNull(view);
                    return new FavoriteGroupViewHolder(this, view);
                }
        }
    }
}
