/*
 * Builds the channel picker overlay when invoked with a Context. The constructor only stores
 * callbacks, labels, flags, colors, theme and scale. invoke creates a ChannelOverlayView,
 * publishes it through the overlay reference, and wires the stored callbacks into it. It then
 * applies layout direction, scale and theme colors to the view's fixed child hierarchy and
 * attaches list adapters whose callbacks are bound back to the same view. Later steps read fields
 * that earlier steps set on the view (isRtlLayout, labels, overlayTheme, fullAlpha), so the order
 * of assignments matters.
 */
package app.core;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements Callback so invoke takes the Context as a plain Object and returns the finished view.
 * Each invocation builds a fresh view from the same stored configuration.
 */
public final class ChannelPickerInitializer implements Callback {
    public final Callback $onCategorySelected;
    public final Callback $onChannelSelected;
    public final Action $onFavoritesSelected;
    public final MoveCallback $onMoveChannel;
    public final Callback $onNumericInput;
    public final Callback $onSourceSelected;
    public final String $allSourcesLabel;
    public final String $allChannelsLabel;
    public final String $favoritesLabel;
    /**
     * Copied into the view's isTelevision field, not used elsewhere here.
     */
    public final boolean $keepOpen;
    public final boolean $rtl;
    public final OverlayTheme $theme;
    /**
     * Used unchanged as the background gradient in left-to-right mode; in right-to-left mode only
     * indexes 0 to 2 are read, so at least three entries are needed.
     */
    public final int[] $gradientColors;
    public final UiScale $dimensions;
    public final Action $onDismiss;
    /**
     * Receives the newly created view before it is configured, and holds the same instance invoke
     * returns.
     */
    public final MutableValue $overlayRef;


    public ChannelPickerInitializer(
        MutableValue overlayRef,
        Callback onSourceSelected,
        Action onFavoritesSelected,
        Callback onCategorySelected,
        Callback onChannelSelected,
        Callback onNumericInput,
        MoveCallback onMoveChannel,
        Action onDismiss,
        boolean rtl,
        boolean keepOpen,
        String allSourcesLabel,
        String favoritesLabel,
        String allChannelsLabel,
        int[] gradientColors,
        OverlayTheme theme,
        UiScale dimensions
    ) {
        this.$overlayRef = overlayRef;
        this.$onSourceSelected = onSourceSelected;
        this.$onFavoritesSelected = onFavoritesSelected;
        this.$onCategorySelected = onCategorySelected;
        this.$onChannelSelected = onChannelSelected;
        this.$onNumericInput = onNumericInput;
        this.$onMoveChannel = onMoveChannel;
        this.$onDismiss = onDismiss;
        this.$rtl = rtl;
        this.$keepOpen = keepOpen;
        this.$allSourcesLabel = allSourcesLabel;
        this.$favoritesLabel = favoritesLabel;
        this.$allChannelsLabel = allChannelsLabel;
        this.$gradientColors = gradientColors;
        this.$theme = theme;
        this.$dimensions = dimensions;
    }

    @Override
    public final Object invoke(
        Object obj
    ) {
        // Holds the layout direction passed to every setLayoutDirection call: 1 for right-to-left,
        // 0 for left-to-right, matching View.LAYOUT_DIRECTION_RTL and LAYOUT_DIRECTION_LTR.
        int i;
        final Context context = (Context) obj;
        final ChannelOverlayView channelOverlayView = new ChannelOverlayView(context);
        // The reference is filled before any other setup step runs.
        this.$overlayRef.setValue(channelOverlayView);
        channelOverlayView.setFocusable(true);
        channelOverlayView.setFocusableInTouchMode(true);
        channelOverlayView.setOnSourceSelected(this.$onSourceSelected);
        channelOverlayView.setOnFavoritesSelected(this.$onFavoritesSelected);
        channelOverlayView.setOnCategorySelected(this.$onCategorySelected);
        channelOverlayView.setOnChannelSelected(this.$onChannelSelected);
        channelOverlayView.setOnNumericInput(this.$onNumericInput);
        channelOverlayView.setOnMoveChannel(this.$onMoveChannel);
        channelOverlayView.setOnDismiss(this.$onDismiss);

        // This scale is stored on the view as fullAlpha, applied to the view through
        // UiHelpers.scaleView, and passed as the last argument to every adapter built below.
        final float scale = this.$dimensions.getScale();
        final String allSourcesLabel = this.$allSourcesLabel;
        final String favoritesLabel = this.$favoritesLabel;
        final String allChannelsLabel = this.$allChannelsLabel;
        final OverlayTheme overlayTheme = this.$theme;
        // The primary color is reused for the divider tint, the badge text and the first stop of
        // the header background gradients.
        final int primaryHex = overlayTheme.primary;
        final boolean isRtl = this.$rtl;
        i = (isRtl ? 1 : 0);
        channelOverlayView.isRtlLayout = i != 0;
        // The keepOpen flag is what the view receives as isTelevision.
        final boolean isTelevision = this.$keepOpen;
        channelOverlayView.isTelevision = isTelevision;
        channelOverlayView.allSourcesLabel = allSourcesLabel;
        channelOverlayView.favoritesLabel = favoritesLabel;
        channelOverlayView.allChannelsLabel = allChannelsLabel;
        channelOverlayView.overlayTheme = overlayTheme;
        channelOverlayView.fullAlpha = scale;
        UiHelpers.scaleView(channelOverlayView, scale);
        channelOverlayView.setLayoutDirection(i);

        // Direction is set on each container separately, from the overlay root down to each
        // panel's header row and RecyclerView.
        channelOverlayView.overlayContainer.setLayoutDirection(i);
        final LinearLayout linearLayout = channelOverlayView.sourcesPanel;
        linearLayout.setLayoutDirection(i);
        final LinearLayout linearLayout2 = channelOverlayView.categoriesPanel;
        linearLayout2.setLayoutDirection(i);
        final LinearLayout linearLayout3 = channelOverlayView.channelsPanel;
        linearLayout3.setLayoutDirection(i);
        // A panel's first child is treated as its header row; when it is missing or not a
        // ViewGroup, it is simply skipped.
        View viewChildAt = linearLayout.getChildAt(0);
        ViewGroup viewGroup = viewChildAt instanceof ViewGroup ? (ViewGroup) viewChildAt : null;
        if (viewGroup != null) {
            viewGroup.setLayoutDirection(i);
        }

        View viewChildAt2 = linearLayout2.getChildAt(0);
        ViewGroup viewGroup2 = viewChildAt2 instanceof ViewGroup ? (ViewGroup) viewChildAt2 : null;
        if (viewGroup2 != null) {
            viewGroup2.setLayoutDirection(i);
        }

        View viewChildAt3 = linearLayout3.getChildAt(0);
        ViewGroup viewGroup3 = viewChildAt3 instanceof ViewGroup ? (ViewGroup) viewChildAt3 : null;
        if (viewGroup3 != null) {
            viewGroup3.setLayoutDirection(i);
        }

        final RecyclerView sourcesRecyclerView = channelOverlayView.sourcesRecyclerView;
        sourcesRecyclerView.setLayoutDirection(i);
        final RecyclerView categoriesRecyclerView = channelOverlayView.categoriesRecyclerView;
        categoriesRecyclerView.setLayoutDirection(i);
        final RecyclerView channelsRecyclerView = channelOverlayView.channelsRecyclerView;
        channelsRecyclerView.setLayoutDirection(i);
        // The two constants are the Gravity.END and Gravity.START values, so content hugs the end
        // side in right-to-left mode and the start side otherwise.
        channelOverlayView.setGravity(isRtl ? 8388613 : 8388611);
        int[] iArr = this.$gradientColors;
        // Mirror the three background gradient stops for right-to-left layouts
        if (isRtl) {
            // Reverses the first three stops, for example {a, b, c} becomes {c, b, a}, so the
            // LEFT_RIGHT gradient reads the same way from the reading start edge.
            int[] reversed = new int[3];
            for (int index = 0; index <= 2; index++) {
                reversed[2 - index] = iArr[index];
            }
            iArr = reversed;
        }

        channelOverlayView.setBackground(new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, iArr));
        // Primary color at half opacity, fading out at both ends
        final int dividerColor = primaryHex & 0xffffff | 0x80000000;
        final GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{0, dividerColor, 0});
        channelOverlayView.categoriesDivider.setBackground(gradientDrawable);
        // Each divider gets its own GradientDrawable instance built from the same three stops.
        channelOverlayView.sourcesDivider.setBackground(new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{0, dividerColor, 0}));
        final TextView textView = channelOverlayView.categoriesHeaderTitle;
        final TextView textView2 = channelOverlayView.channelsHeaderTitle;
        TextView[] textViewArr = new TextView[3];
        textViewArr[0] = channelOverlayView.sourcesHeaderTitle;
        textViewArr[1] = textView;
        textViewArr[2] = textView2;
        // All three panel titles share the primary text color; view-start alignment follows the
        // layout direction set above, so titles flip with it.
        for (TextView headerTitle : (List<TextView>) ArrayHelpers.asList(textViewArr)) {
            headerTitle.setTextColor(overlayTheme.textPrimary);
            headerTitle.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START);
        }

        // Collects every ImageView directly inside the first child group of each panel's header
        // row; children of other types are ignored.
        ArrayList<ImageView> arrayList2 = new ArrayList<>();
        View viewChildAt4 = linearLayout.getChildAt(0);
        ViewGroup viewGroup4 = viewChildAt4 instanceof ViewGroup ? (ViewGroup) viewChildAt4 : null;
        if (viewGroup4 != null) {
            View viewChildAt5 = viewGroup4.getChildAt(0);
            ViewGroup viewGroup5 = viewChildAt5 instanceof ViewGroup ? (ViewGroup) viewChildAt5 : null;
            if (viewGroup5 != null) {
                int childCount = viewGroup5.getChildCount();
                for (int i2 = 0; i2 < childCount; i2++) {
                    View viewChildAt6 = viewGroup5.getChildAt(i2);
                    ImageView imageView = viewChildAt6 instanceof ImageView ? (ImageView) viewChildAt6 : null;
                    if (imageView != null) {
                        arrayList2.add(imageView);
                    }
                }
            }
        }

        View viewChildAt7 = linearLayout2.getChildAt(0);
        ViewGroup viewGroup6 = viewChildAt7 instanceof ViewGroup ? (ViewGroup) viewChildAt7 : null;
        if (viewGroup6 != null) {
            View viewChildAt8 = viewGroup6.getChildAt(0);
            ViewGroup viewGroup7 = viewChildAt8 instanceof ViewGroup ? (ViewGroup) viewChildAt8 : null;
            if (viewGroup7 != null) {
                int childCount2 = viewGroup7.getChildCount();
                for (int i3 = 0; i3 < childCount2; i3++) {
                    View viewChildAt9 = viewGroup7.getChildAt(i3);
                    ImageView imageView2 = viewChildAt9 instanceof ImageView ? (ImageView) viewChildAt9 : null;
                    if (imageView2 != null) {
                        arrayList2.add(imageView2);
                    }
                }
            }
        }

        View viewChildAt10 = linearLayout3.getChildAt(0);
        ViewGroup viewGroup8 = viewChildAt10 instanceof ViewGroup ? (ViewGroup) viewChildAt10 : null;
        if (viewGroup8 != null) {
            View viewChildAt11 = viewGroup8.getChildAt(0);
            ViewGroup viewGroup9 = viewChildAt11 instanceof ViewGroup ? (ViewGroup) viewChildAt11 : null;
            if (viewGroup9 != null) {
                int childCount3 = viewGroup9.getChildCount();
                for (int i4 = 0; i4 < childCount3; i4++) {
                    View viewChildAt12 = viewGroup9.getChildAt(i4);
                    ImageView imageView3 = viewChildAt12 instanceof ImageView ? (ImageView) viewChildAt12 : null;
                    if (imageView3 != null) {
                        arrayList2.add(imageView3);
                    }
                }
            }
        }

        final ArrayList<ImageView> arrayList3 = arrayList2;
        // Every collected icon is tinted with the theme icon tint.
        for (ImageView icon : arrayList3) {
            icon.setColorFilter(overlayTheme.iconTint);
        }

        final TextView badgeText = channelOverlayView.badgeText;
        badgeText.setTextColor(primaryHex);
        // The badge background is tinted with the accent color only when the badge already has a
        // background drawable.
        final Drawable badgeBackground = badgeText.getBackground();
        if (badgeBackground != null) {
            badgeBackground.setTint(overlayTheme.accent);
        }

        // Gathers the first child of each panel's header row when it is a FrameLayout, giving at
        // most three frames.
        ArrayList<FrameLayout> overlayTheme2 = new ArrayList<>();
        View viewChildAt13 = linearLayout.getChildAt(0);
        ViewGroup viewGroup10 = viewChildAt13 instanceof ViewGroup ? (ViewGroup) viewChildAt13 : null;
        if (viewGroup10 != null) {
            View viewChildAt14 = viewGroup10.getChildAt(0);
            FrameLayout frameLayout = viewChildAt14 instanceof FrameLayout ? (FrameLayout) viewChildAt14 : null;
            if (frameLayout != null) {
                overlayTheme2.add(frameLayout);
            }
        }

        View viewChildAt15 = linearLayout2.getChildAt(0);
        ViewGroup viewGroup11 = viewChildAt15 instanceof ViewGroup ? (ViewGroup) viewChildAt15 : null;
        if (viewGroup11 != null) {
            View viewChildAt16 = viewGroup11.getChildAt(0);
            FrameLayout frameLayout2 = viewChildAt16 instanceof FrameLayout ? (FrameLayout) viewChildAt16 : null;
            if (frameLayout2 != null) {
                overlayTheme2.add(frameLayout2);
            }
        }

        View viewChildAt17 = linearLayout3.getChildAt(0);
        ViewGroup viewGroup12 = viewChildAt17 instanceof ViewGroup ? (ViewGroup) viewChildAt17 : null;
        if (viewGroup12 != null) {
            View viewChildAt18 = viewGroup12.getChildAt(0);
            FrameLayout frameLayout3 = viewChildAt18 instanceof FrameLayout ? (FrameLayout) viewChildAt18 : null;
            if (frameLayout3 != null) {
                overlayTheme2.add(frameLayout3);
            }
        }

        for (View channelOverlayAdapter : overlayTheme2) {
            FrameLayout frameLayout22 = (FrameLayout) channelOverlayAdapter;
            // Only frames that already have a background are restyled, with a diagonal
            // primary-to-primaryVariant gradient.
            if (frameLayout22.getBackground() != null) {
                GradientDrawable gradientDrawable2 = new GradientDrawable(GradientDrawable.Orientation.BL_TR, new int[]{primaryHex, overlayTheme.primaryVariant});
                // An 8 dp radius converted to pixels, for example 16 px at a display density of
                // 2.0.
                gradientDrawable2.setCornerRadius(8 * channelOverlayView.getResources().getDisplayMetrics().density);
                frameLayout22.setBackground(gradientDrawable2);
            }
        }

        final int textTertiary = overlayTheme.textTertiary;
        final TextView emptyChannelsText = channelOverlayView.emptyChannelsText;
        emptyChannelsText.setTextColor(textTertiary);
        emptyChannelsText.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START);

        // Adapters are built from the theme read back from the view; when it is null, no adapter
        // is created or attached.
        final OverlayTheme currentTheme = channelOverlayView.overlayTheme;
        if (currentTheme != null) {
            final Context context1 = channelOverlayView.getContext();
            // Each ChannelPanelCallback and ChannelFilter pairs the overlay view with an integer
            // selector, and no selector number repeats within either class in this method. The
            // adapter also receives the direction flag, labels, theme and scale stored on the view
            // above.
            final SourceOverlayAdapter sourceOverlayAdapter = new SourceOverlayAdapter(
                context1,
                new ChannelPanelCallback(channelOverlayView, 10),
                new ChannelFilter(channelOverlayView, 4),
                new ChannelPanelCallback(channelOverlayView, 7),
                new ChannelFilter(channelOverlayView, 8),
                new ChannelFilter(channelOverlayView, 9),
                new ChannelFilter(channelOverlayView, 10),
                channelOverlayView.isRtlLayout,
                channelOverlayView.allSourcesLabel,
                channelOverlayView.favoritesLabel,
                currentTheme,
                channelOverlayView.fullAlpha
            );
            // The adapter is stored on the view before it is attached to its RecyclerView.
            channelOverlayView.sourcesAdapter = sourceOverlayAdapter;
            sourcesRecyclerView.setAdapter(sourceOverlayAdapter);

            final Context context2 = channelOverlayView.getContext();
            // Category rows use the all-channels label rather than the source labels.
            channelOverlayView.categoriesAdapter = new CategoryOverlayAdapter(
                context2,
                new ChannelPanelCallback(channelOverlayView, 8),
                new ChannelPanelCallback(channelOverlayView, 9),
                new ChannelFilter(channelOverlayView, 11),
                new ChannelFilter(channelOverlayView, 12),
                new ChannelFilter(channelOverlayView, 16),
                channelOverlayView.isRtlLayout,
                channelOverlayView.allChannelsLabel,
                currentTheme,
                channelOverlayView.fullAlpha
            );
            categoriesRecyclerView.setAdapter(channelOverlayView.categoriesAdapter);

            final Context context3 = channelOverlayView.getContext();
            final ChannelListAdapter channelListAdapter = new ChannelListAdapter(
                context3,
                new ChannelPanelCallback(channelOverlayView, 0),
                new ChannelPanelCallback(channelOverlayView, 1),
                new ChannelFilter(channelOverlayView, 0),
                new ChannelFilter(channelOverlayView, 1),
                new ChannelFilter(channelOverlayView, 2),
                new ChannelPanelCallback(channelOverlayView, 2),
                new ChannelFilter(channelOverlayView, 3),
                channelOverlayView.isRtlLayout,
                currentTheme,
                channelOverlayView.fullAlpha
            );
            // The listener is assigned before the adapter is attached to the channels list.
            channelListAdapter.listener = new OverlayListener(channelOverlayView, 1);
            channelOverlayView.channelsAdapter = channelListAdapter;
            channelsRecyclerView.setAdapter(channelListAdapter);

            // The favorites adapter is only created once
            if (channelOverlayView.favoritesAdapter == null) {
                final Context context4 = channelOverlayView.getContext();
                // The favorites adapter is kept only on the view and is not attached to any
                // RecyclerView here.
                final ChannelOverlayViewRefactoredAdapter favoritesAdapter = new ChannelOverlayViewRefactoredAdapter(
                    context4,
                    new ChannelPanelCallback(channelOverlayView, 3),
                    new ChannelPanelCallback(channelOverlayView, 4),
                    new ChannelFilter(channelOverlayView, 5),
                    new ChannelFilter(channelOverlayView, 6),
                    new ChannelFilter(channelOverlayView, 7),
                    new ChannelPanelCallback(channelOverlayView, 5),
                    channelOverlayView.isRtlLayout,
                    currentTheme,
                    channelOverlayView.fullAlpha
                );
                // Its listener is set through setListener, unlike the channel adapter's public
                // listener field.
                favoritesAdapter.setListener(new ChannelPanelCallback(channelOverlayView, 6));
                channelOverlayView.favoritesAdapter = favoritesAdapter;
            }
        }

        // This is the same instance already placed in the overlay reference.
        return channelOverlayView;
    }
}
