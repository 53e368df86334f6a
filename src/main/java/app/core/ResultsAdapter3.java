/*
 * Serves one of two list styles, fixed by which constructor runs. Mode 0 inflates
 * item_favorite_group rows bound from FavoriteGroupItem values; any other mode inflates
 * item_search_result rows bound from Channel values. Both modes hand a DiffCallback to the base
 * adapter and share themeColors with their holders, which read its accent and surface colours.
 * Binding derives every visible state from the item and sets each view both ways, because holders
 * are reused across positions.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;

import com.cyritix.player.R;

import java.util.Locale;

/** RecyclerView adapter for favorite groups (mode 0) and search results (mode 1). */
public final class ResultsAdapter3 extends BaseItemAdapter<Object, ViewHolderBase> {

    public final ChannelThemeColors themeColors;
    public final Function1 callback;
    public final int mode;

    public ResultsAdapter3(ChannelThemeColors themeColors, LambdaDispatcher3 callback) {
        super(new DiffCallback(6));
        this.mode = 0;
        Checks.w(themeColors, "themeColors");
        this.themeColors = themeColors;
        this.callback = callback;
    }

    /**
     * The byte parameter only selects this overload for mode 1; its value is never read.
     */
    public ResultsAdapter3(ChannelThemeColors themeColors, LambdaDispatcher3 callback, byte b) {
        super(new DiffCallback(11));
        this.mode = 1;
        Checks.w(themeColors, "themeColors");
        this.themeColors = themeColors;
        this.callback = callback;
    }


    @Override
    public ViewHolderBase onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any mode other than 0 takes the search-result layout, and the holder type created here
        // must match the cast onBindViewHolder makes for the same mode.
        switch (this.mode) {
            case 0:
            {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                View view = inflater.inflate(ShapeFactory.resolveLayout(parent, "getContext(...)", R.layout.item_favorite_group), parent, false);
                Checks.r(view);
                return new GroupItemHolder(this, view);
            }
            default:
            {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                View view = inflater.inflate(ShapeFactory.resolveLayout(parent, "getContext(...)", R.layout.item_search_result), parent, false);
                Checks.r(view);
                return new SearchResultHolder(this, view);
            }
        }
    }

    @Override
    public void onBindViewHolder(ViewHolderBase holder, int position) {
        switch (this.mode) {
            case 0:
            {
                GroupItemHolder viewHolder = (GroupItemHolder) holder;
                Object item = getItem(position);
                Checks.v(item, "getItem(...)");
                FavoriteGroupItem group = (FavoriteGroupItem) item;

                viewHolder.nameText.setText(group.name);
                // Typeface style 1 is bold and 0 normal, so the selected group's name is
                // emphasized; visibility 0 and 8 are VISIBLE and GONE.
                viewHolder.nameText.setTypeface(null, group.selected ? 1 : 0);
                ImageView imageView = viewHolder.checkIcon;
                imageView.setImageResource(group.selected ? android.R.drawable.checkbox_on_background : android.R.drawable.checkbox_off_background);
                viewHolder.labelText.setVisibility(group.showLabel ? 0 : 8);
                viewHolder.selectedIcon.setVisibility(group.selected ? 0 : 8);
                // Colours depend on both current focus and selection, so they are reapplied on
                // every bind.
                viewHolder.applyColors(viewHolder.itemView.isFocused(), group.selected);
                return;
            }
            default:
            {
                // A color resource id, given to Coil as placeholder and error so the logo slot
                // stays transparent while loading or after a failed load.
                Integer transparentColor = android.R.color.transparent;
                SearchResultHolder holderVal = (SearchResultHolder) holder;
                Object item = getItem(position);
                Checks.v(item, "getItem(...)");
                Channel channel = (Channel) item;

                Integer number = channel.number;
                String name = channel.name;
                String logoUrl = channel.logoUrl;

                holderVal.nameText.setText(name);

                // With a logo URL the image replaces the initials; Coil loads it at 72 by 72,
                // fit-scaled, without crossfade, into logoView.
                if (logoUrl != null) {
                    holderVal.logoView.setVisibility(View.VISIBLE);
                    holderVal.initialsText.setVisibility(View.GONE);
                    Context ctx = holderVal.logoView.getContext();
                    coil.ImageLoader imageLoader = coil.Coil.imageLoader(ctx);
                    coil.request.ImageRequest.Builder requestBuilder = new coil.request.ImageRequest.Builder(holderVal.logoView.getContext());
                    requestBuilder.data(logoUrl);
                    requestBuilder.target(holderVal.logoView);
                    requestBuilder.size(72, 72);
                    requestBuilder.scale(coil.size.Scale.FIT);
                    requestBuilder.crossfade(false);
                    requestBuilder.placeholder(transparentColor);
                    requestBuilder.error(transparentColor);
                    imageLoader.enqueue(requestBuilder.build());
                } else {
                    holderVal.logoView.setVisibility(View.GONE);
                    holderVal.initialsText.setVisibility(View.VISIBLE);
                    String initials;
                    // Without a logo the badge shows the channel number if present, so 7 gives
                    // "7". Otherwise it shows the name shortened by StringUtils.take(2, ...) and
                    // upper-cased with Locale.ROOT, so the result does not vary with the device
                    // language.
                    if (number != null) {
                        initials = number.toString();
                    } else {
                        String truncatedName = StringUtils.take(2, name);
                        Locale locale = Locale.ROOT;
                        initials = truncatedName.toUpperCase(locale);
                        Checks.v(initials, "toUpperCase(...)");
                    }
                    holderVal.initialsText.setText(initials);
                    holderVal.initialsText.setTextColor(holderVal.adapter.themeColors.accent);
                }

                // The number chip gets a new rectangle whose corner radius is 4 times the holder's
                // density, filled with the accent colour at 0.2 alpha; with no number the chip is
                // hidden.
                if (number != null) {
                    holderVal.numberText.setText(String.valueOf(number));
                    holderVal.numberText.setVisibility(View.VISIBLE);
                    GradientDrawable cardShape3 = new GradientDrawable();
                    cardShape3.setShape(0);
                    cardShape3.setCornerRadius(4 * holderVal.density);
                    cardShape3.setColor(SeriesUtilKt.withAlpha(holderVal.adapter.themeColors.accent, 0.2f));
                    holderVal.numberText.setBackground(cardShape3);
                } else {
                    holderVal.numberText.setVisibility(View.GONE);
                }

                // extraView is hidden for every search result.
                holderVal.extraView.setVisibility(View.GONE);

                // The logo's parent gets a surface-coloured background with an 8-times-density
                // corner radius, but only when that parent is a View.
                ViewParent parentView = holderVal.logoView.getParent();
                View logoContainer = parentView instanceof View ? (View) parentView : null;
                if (logoContainer != null) {
                    GradientDrawable cardShape5 = ShapeFactory.createShape(0);
                    cardShape5.setCornerRadius(8 * holderVal.density);
                    cardShape5.setColor(holderVal.adapter.themeColors.surface);
                    logoContainer.setBackground(cardShape5);
                }
                // Colours are reapplied for the row's current focus state on each bind.
                holderVal.updateColors(holderVal.itemView.isFocused());
                return;
            }
        }
    }
}
