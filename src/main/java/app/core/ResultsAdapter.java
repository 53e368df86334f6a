/*
 * Drives one of two RecyclerView lists, chosen by the constructor and kept in variant. Variant 0
 * shows favourite groups with a name, a default-group icon and a channel count. Variant 1 shows
 * search posters with an image, a year badge and a rating badge. Each callback switches on
 * variant, inflating that variant's layout and binding the item at the position. It then attaches
 * click, focus and key listeners that capture this adapter. Some fields, owner above all, change
 * meaning per variant, so code reading them must know which constructor built the adapter.
 */
package app.core;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;

import com.cyritix.player.R;

import java.util.Arrays;
import java.util.List;

public final class ResultsAdapter extends BaseRecyclerAdapter {
    /**
     * Set to 0 by the favourite-group constructor and to 1 by the poster constructor, and fixed
     * for the adapter's life.
     */
    public final int variant;
    public final Context context;
    public final Function1 firstProvider;
    public final Function1 secondProvider;
    public final Callback firstSizer;
    public final Callback secondSizer;
    /**
     * Holds the ThemeColors in variant 0 but the extraCallback argument in variant 1.
     */
    public final Object themeColors;
    public final boolean isRtl;
    /**
     * Variant 0 stores the attached RecyclerView here between attach and detach. Variant 1 stores
     * the FocusColorSpec from its constructor and never replaces it.
     */
    public Object owner;
    /**
     * Kept so onDetachedFromRecyclerView removes the same listener instance it added.
     */
    private RecyclerView.OnScrollListener scrollListener;
    /**
     * Scale factor multiplied with the display density in the dp helpers.
     */
    public final float density;
    public Object items;
    /**
     * Compared with the bound position in variant 0, where it starts at 0, so row 0 binds as
     * selected. The poster constructor sets it to -1.
     */
    public int selectedIndex;

    public static final float dpToPx(ResultsAdapter adapter) {
        return adapter.context.getResources().getDisplayMetrics().density * adapter.density;
    }

    /**
     * Example: a display density of 2.0 and a density of 1.5 give 3.0 pixels per unit, so the
     * 4-unit badge radius becomes 12 pixels and the 8-unit card radius 24.
     */
    public static final float dpToPxScaled(ResultsAdapter adapter) {
        return adapter.context.getResources().getDisplayMetrics().density * adapter.density;
    }

    private final void ignoreRecyclerView(RecyclerView view) {
    }

    @Override
    public final int getItemCount() {
        switch (this.variant) {
            case 0:
                return ((List) this.items).size();
            default:
                return ((List) this.items).size();
        }
    }

    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        switch (this.variant) {
            case 0:
                this.owner = recyclerView;
                // Both variants keep up to 20 detached item views in the RecyclerView's cache.
                recyclerView.setItemViewCacheSize(20);
                return;
            default:
                recyclerView.setItemViewCacheSize(20);
                this.scrollListener = new AdapterScrollListener(this, 20);
                recyclerView.addOnScrollListener(this.scrollListener);
                return;
        }
    }

    @Override
    public final void onBindViewHolder(ViewHolderBase viewHolder, int position) {
        switch (this.variant) {
            case 0:
                {
                    FavoriteGroupViewHolder holder = (FavoriteGroupViewHolder) viewHolder;
                    FavoriteGroupItem item = (FavoriteGroupItem) ((List) this.items).get(position);
                    View itemView = holder.itemView;
                    Checks.checkNotNullParameter(item, "item");
                    FavoriteGroup group = item.group;
                    // Settings come from the holder's adapter reference rather than from this
                    // directly.
                    ResultsAdapter adapter = holder.adapter;
                    int selected = adapter.selectedIndex;
                    Context context = adapter.context;
                    boolean isSelected = position == selected;
                    // A value of 1 lays the row out right-to-left and 0 lays it out left-to-right.
                    itemView.setLayoutDirection(adapter.isRtl ? 1 : 0);
                    holder.nameView.setText(group.name);
                    // The icon is visible (0) for the default group and gone (8) otherwise.
                    holder.flagIcon.setVisibility(group.isDefault() ? 0 : 8);
                    int channelCount = item.channelCount;
                    String string;
                    // Exactly one channel picks the singular string; any other count, 0 included,
                    // uses the plural form with the number, for example 5.
                    if (channelCount == 1) {
                        string = context.getString(R.string.favorites_channel_count_one, Integer.valueOf(1));
                    } else {
                        string = context.getString(R.string.favorites_channel_count_other, Integer.valueOf(channelCount));
                    }
                    Checks.checkNotNull(string);
                    holder.countView.setText(string);
                    holder.applyState(false, isSelected);
                    // Listeners are replaced on every bind because holders are recycled. Each one
                    // captures this row's group or item and position, so a reused holder does not
                    // act on its previous item.
                    itemView.setOnClickListener(new ActionClickListener(12, adapter, group));
                    itemView.setOnFocusChangeListener(new FocusChangeAdapter(adapter, position, holder, 4));
                    itemView.setOnKeyListener(new KeyEventRouter(8, adapter, group));
                    return;
                }
            default:
                {
                    PosterViewHolder2 holder = (PosterViewHolder2) viewHolder;
                    PosterItem item = (PosterItem) ((List) this.items).get(position);
                    CardView card = holder.posterCard;
                    ImageView typeIcon = holder.placeholderIcon;
                    View ratingBadge = holder.ratingBadge;
                    TextView yearView = holder.yearBadge;
                    View placeholder = holder.placeholder;
                    ImageView posterView = holder.posterImage;
                    Checks.checkNotNullParameter(item, "item");
                    View itemView = holder.itemView;
                    ResultsAdapter adapter = holder.adapter;
                    int layoutDirection = adapter.isRtl ? 1 : 0;
                    // In variant 1, owner is the FocusColorSpec given to the constructor.
                    FocusColorSpec colors = (FocusColorSpec) adapter.owner;
                    itemView.setLayoutDirection(layoutDirection);
                    holder.titleText.setText(item.name);
                    String posterUrl = item.posterUrl;
                    // A non-null, non-blank URL loads the poster through Coil with crossfade and
                    // fill scaling; otherwise the placeholder is shown instead.
                    if (posterUrl != null && !kotlin.text.StringsKt.isBlank(posterUrl)) {
                        posterView.setVisibility(View.VISIBLE);
                        placeholder.setVisibility(View.GONE);
                        coil.ImageLoader loader = coil.Coil.imageLoader(posterView.getContext());
                        coil.request.ImageRequest.Builder request = new coil.request.ImageRequest.Builder(posterView.getContext());
                        request.data(posterUrl);
                        request.target(posterView);
                        request.crossfade(true);
                        request.scale(coil.size.Scale.FILL);
                        loader.enqueue(request.build());
                    } else {
                        posterView.setVisibility(View.GONE);
                        placeholder.setVisibility(View.VISIBLE);
                        placeholder.setBackgroundColor(colors.surfaceColor);
                        // Movie items get the movie icon, and every other type gets the series
                        // icon.
                        typeIcon.setImageResource(item.type == MediaType.MOVIE ? R.drawable.ic_movie : R.drawable.ic_series);
                        int contentColor = colors.contentColor;
                        // The icon tint keeps the content colour's RGB at 30% of its alpha,
                        // clamped to 0..255, so an alpha of 255 gives (int) 76.5 = 76.
                        typeIcon.setColorFilter(Color.argb(kotlin.ranges.RangesKt.coerceIn((int) (Color.alpha(contentColor) * 0.3F), 0, 255), Color.red(contentColor),
                                Color.green(contentColor), Color.blue(contentColor)));
                    }
                    Number year = item.year;
                    // Year and rating badges are hidden when their value is null, so a recycled
                    // holder drops the previous item's badges.
                    if (year != null) {
                        yearView.setText(String.valueOf(year.intValue()));
                        yearView.setVisibility(View.VISIBLE);
                    } else {
                        yearView.setVisibility(View.GONE);
                    }
                    Number rating = item.rating;
                    if (rating != null) {
                        Object[] args = new Object[1];
                        double ratingValue = rating.doubleValue();
                        TextView ratingView = holder.ratingText;
                        args[0] = ratingValue;
                        ratingView.setText(String.format("", Arrays.copyOf(args, 1)));
                        ratingBadge.setVisibility(View.VISIBLE);
                        GradientDrawable drawable = new GradientDrawable();
                        // Shape 0 is a rectangle, rounded with a radius of 4 scaled units.
                        drawable.setShape(0);
                        drawable.setCornerRadius(dpToPxScaled(adapter) * 4);
                        int accentColor = colors.accentColor;
                        // The badge fill uses the accent colour at 90% of its alpha, so 255 gives
                        // (int) 229.5 = 229.
                        drawable.setColor(Color.argb(kotlin.ranges.RangesKt.coerceIn((int) (Color.alpha(accentColor) * 0.9F), 0, 255), Color.red(accentColor),
                                Color.green(accentColor), Color.blue(accentColor)));
                        ratingBadge.setBackground(drawable);
                    } else {
                        ratingBadge.setVisibility(View.GONE);
                    }
                    card.setCardBackgroundColor(colors.surfaceColor);
                    card.setRadius(dpToPxScaled(adapter) * 8);
                    holder.updateBackground(false);
                    itemView.setOnClickListener(new ItemClickHandler(3, adapter, item));
                    itemView.setOnFocusChangeListener(new FocusChangeAdapter(holder, adapter, position));
                    int keyCode = layoutDirection != 0 ? 22 : 21;
                    itemView.setOnKeyListener(new PosterKeyHandler(adapter, item, keyCode, position, 1));
                    return;
                }
        }
    }

    @Override
    public final ViewHolderBase onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (this.variant) {
            case 0:
                {
                    Context context = this.context;
                    // attachToRoot is false because RecyclerView adds the item view itself.
                    // viewType is not read, since each variant uses one layout.
                    View view = LayoutInflater.from(context)
                            .inflate(LayoutInflaterUtils.resolveLayout(context, R.layout.item_settings_favorite_group), parent, false);
                    Checks.checkNotNull(view);
                    return new FavoriteGroupViewHolder(this, view);
                }
            default:
                {
                    Context context = this.context;
                    View view = LayoutInflater.from(context).inflate(LayoutInflaterUtils.resolveLayout(context, R.layout.item_search_poster), parent, false);
                    Checks.checkNotNull(view);
                    return new PosterViewHolder2(this, view);
                }
        }
    }

    @Override
    public final void onDetachedFromRecyclerView(RecyclerView view) {
        switch (this.variant) {
            case 0:
                // Clearing owner makes focusPosition return early until the adapter is attached
                // again.
                this.owner = null;
                return;
            default:
                view.removeOnScrollListener(this.scrollListener);
                this.scrollListener = null;
                return;
        }
    }

    public void focusPosition(int position) {
        RecyclerView recyclerView = (RecyclerView) this.owner;
        // Reads owner as the RecyclerView, which only variant 0 stores there. Returns early when
        // none is attached or the list is empty.
        if (recyclerView == null || ((List) this.items).isEmpty()) {
            return;
        }
        // Clamps the position into the list: with 5 items, 9 becomes 4 and -3 becomes 0.
        int target = kotlin.ranges.RangesKt.coerceIn(position, 0, ((List) this.items).size() - 1);
        recyclerView.scrollToPosition(target);
        // Scrolls first so the target row can be laid out. The focus step is posted rather than
        // run now, so it happens on a later turn of the view's message queue.
        recyclerView.post(new PositionRunnable(recyclerView, target, 0));
    }

    public ResultsAdapter(Context context, Function1 firstProvider, Function1 secondProvider, Callback firstSizer, Callback secondSizer, Callback extraCallback, boolean isRtl, FocusColorSpec colors, float density, MediaType contentType) {
        super();
        this.variant = 1;
        // Despite the label "themeColors", this checks colors, which ends up in owner.
        Checks.checkNotNullParameter(colors, "themeColors");
        this.context = context;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.firstSizer = firstSizer;
        this.secondSizer = secondSizer;
        this.themeColors = extraCallback;
        this.isRtl = isRtl;
        this.owner = colors;
        this.density = density;
        // items starts as x82.v and must be a List, since every read casts it.
        this.items = x82.v;
        this.selectedIndex = -1;
    }

    public ResultsAdapter(Context context, Function1 firstProvider, Function1 secondProvider, Callback firstSizer, Callback secondSizer, boolean isRtl, ThemeColors themeColors, float density) {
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
        this.items = x82.v;
    }
}
