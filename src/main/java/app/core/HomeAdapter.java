/*
 * Serves two kinds of RecyclerView list from one adapter class, chosen by which constructor runs:
 * variant 0 shows home-screen sections and variant 1 shows selectable setting options. Several
 * fields hold different types per variant (themeColors, config, colors, nestedAdapters), so every
 * read casts them to what the active constructor stored. In variant 0 each row except the hero
 * gets a newly built horizontal adapter on every bind, wired with IndexStepper callbacks for that
 * row's position and recorded in nestedAdapters. items starts as an empty list, and whoever fills
 * it must store HomeSection (variant 0) or SettingOption (variant 1) elements, since every read
 * casts to those.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.StateListDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyritix.player.R;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import app.core.gk3;

public final class HomeAdapter extends BaseRecyclerAdapter {

    /**
     * Home-sections variant: themeColors holds the ColorScheme, config the click handler, colors
     * the HomeIndexHandler, and nestedAdapters a LinkedHashMap keyed by row position. tvLayout is
     * worked out from the context rather than passed in.
     */
    public HomeAdapter(Context context, boolean rtl, ColorScheme colorScheme, float scale, ChannelClickHandler channelClickHandler, HomeIndexHandler homeIndexHandler) {
        gk3.w(colorScheme, "themeColors");
        this.variant = 0;
        this.context = context;
        this.rtl = rtl;
        this.themeColors = colorScheme;
        this.scale = scale;
        this.config = channelClickHandler;
        this.colors = homeIndexHandler;
        this.tvLayout = CursorUtil.isTelevision(context);
        this.items = kotlin.collections.EmptyList.INSTANCE;
        this.nestedAdapters = new LinkedHashMap<>();
    }

    /**
     * Settings-option variant: themeColors holds the section Function1, config the Function0,
     * colors the ThemeColors palette, and nestedAdapters an empty Set that bindOption reads as the
     * set of selected option keys.
     */
    public HomeAdapter(Context context, Function1 section, Function0 selectHandler, boolean rtl, ThemeColors palette, float scale, boolean tvLayout) {
        gk3.w(palette, "themeColors");
        this.variant = 1;
        this.context = context;
        this.themeColors = section;
        this.config = selectHandler;
        this.rtl = rtl;
        this.colors = palette;
        this.scale = scale;
        this.tvLayout = tvLayout;
        this.items = kotlin.collections.EmptyList.INSTANCE;
        this.nestedAdapters = kotlin.collections.EmptySet.INSTANCE;
    }

    // 0: home sections, 1: settings options
    public final int variant;
    public final Context context;
    /**
     * When true, rows get layout direction 1 (right-to-left) and the hero's side scrim gradient
     * runs right to left.
     */
    public boolean rtl;
    /**
     * ColorScheme in variant 0 and Function1 in variant 1; each reader casts it to the type its
     * variant stored.
     */
    public final Object themeColors;
    /**
     * User scale factor, multiplied with display density in getDpUnit and scaledDensity and
     * applied by UiHelpers.scaleView to the inflated hero and section headers.
     */
    public float scale;
    /**
     * Holds the ChannelClickHandler in variant 0 and the Function0 select handler in variant 1.
     */
    public final kotlin.Function config;
    /**
     * Selects TV styling: checkbox markers on options and 20 dp section padding on both sides
     * instead of 96 dp start and 48 dp end.
     */
    public final boolean tvLayout;
    /**
     * List of rows for the current variant; position arguments index straight into it.
     */
    public Object items;
    /**
     * HomeIndexHandler in variant 0, handed to every nested adapter; ThemeColors palette in
     * variant 1, read by bindOption for option colours.
     */
    public Object colors;
    /**
     * Variant 0: map from row position to the nested adapter last bound there, overwritten each
     * time that position is rebound. Variant 1: set of selected option keys.
     */
    public Object nestedAdapters;
    /**
     * Set on attach and cleared on detach; scrollToIndex does nothing while it is null.
     */
    public RecyclerView recyclerView;

    /**
     * Same value as getDpUnit, as a static helper: density 2.0 and scale 1.5 give 3.0 pixels per
     * dp.
     */
    public static final float scaledDensity(HomeAdapter adapter) {
        return adapter.context.getResources().getDisplayMetrics().density * adapter.scale;
    }

    /**
     * Both branches return the size of items, so the count does not depend on variant.
     */
    @Override
    public final int getItemCount() {
        switch (this.variant) {
            case 0:
                return ((List) this.items).size();
            default:
                return ((List) this.items).size();
        }
    }

    /**
     * Maps each home section subclass to a view type from 0 to 7 in a fixed order that
     * onCreateViewHolder must match; any other subclass throws NoWhenBranchMatchedException.
     * Variant 1 defers every row to the base class.
     */
    @Override
    public int getItemViewType(int position) {
        switch (this.variant) {
            case 0: {
                HomeSection item = (HomeSection) ((List) this.items).get(position);
                if (item instanceof FeaturedSection) return 0;
                if (item instanceof ContinueWatchingSection) return 1;
                if (item instanceof LiveNowState) return 2;
                if (item instanceof MustWatchSection) return 3;
                if (item instanceof PopularSeriesSection) return 4;
                if (item instanceof CategorySection) return 5;
                if (item instanceof WatchListSection) return 6;
                if (item instanceof SidebarSection) return 7;
                throw new kotlin.NoWhenBranchMatchedException();
            }
            default:
                return super.getItemViewType(position);
        }
    }

    /**
     * Type 0 gets the inflated hero layout in a HeroViewHolder. Types 1 to 7 all get the same
     * header-plus-RecyclerView container from createSectionLayout, because the nested adapter is
     * only chosen at bind time. Any other type throws IllegalArgumentException. Variant 1 inflates
     * one settings option row regardless of type.
     */
    @Override
    public final ViewHolderBase onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (this.variant) {
            case 0: {
                Context context = this.context;
                LayoutInflater from = LayoutInflater.from(context);
                ViewHolderBase viewHolderBase;
                switch (viewType) {
                    case 0: {
                        int layoutId = LayoutInflaterUtils.resolveLayout(context, R.layout.layout_home_hero);
                        View inflate = from.inflate(layoutId, parent, false);
                        gk3.r(inflate);
                        UiHelpers.scaleView(inflate, this.scale);
                        viewHolderBase = new HeroViewHolder(this, inflate);
                        break;
                    }
                    case 1:
                        viewHolderBase = new SectionViewHolder(this, createSectionLayout(parent));
                        break;
                    case 2:
                        viewHolderBase = new SectionViewHolder(this, createSectionLayout(parent));
                        break;
                    case 3:
                        viewHolderBase = new SectionViewHolder(this, createSectionLayout(parent));
                        break;
                    case 4:
                        viewHolderBase = new SectionViewHolder(this, createSectionLayout(parent));
                        break;
                    case 5:
                        viewHolderBase = new SectionViewHolder(this, createSectionLayout(parent));
                        break;
                    case 6:
                        viewHolderBase = new SectionViewHolder(this, createSectionLayout(parent));
                        break;
                    case 7:
                        viewHolderBase = new SectionViewHolder(this, createSectionLayout(parent));
                        break;
                    default:
                        throw new IllegalArgumentException(HashUtil.withPrefix(viewType, "Unknown view type: "));
                }
                return viewHolderBase;
            }
            default: {
                Context context = this.context;
                View view = LayoutInflater.from(context).inflate(LayoutInflaterUtils.resolveLayout(context, R.layout.item_settings_option), parent, false);
                // On television devices the row does not take focus in touch mode, so a touch acts
                // on the row without first moving focus to it.
                if (CursorUtil.isTelevision(context)) {
                    view.setFocusableInTouchMode(false);
                }
                gk3.r(view);
                return new OptionViewHolder(this, view);
            }
        }
    }

    @Override
    public final void onBindViewHolder(ViewHolderBase viewHolderBase, int position) {
        switch (this.variant) {
            case 0:
                bindHomeSection(viewHolderBase, position);
                return;
            default:
                bindOption(viewHolderBase, position);
                return;
        }
    }

    /**
     * Fills one home row from items at position. Every non-hero branch runs the same steps: set
     * the top margin, bind the title, create a new nested adapter with this position's
     * IndexStepper pair, attach it, swap in the section's list and dispatch a diff against the
     * adapter's previous list, then record the adapter in nestedAdapters under position.
     */
    private void bindHomeSection(ViewHolderBase viewHolderBase, int position) {
        // True only for the row at position 1 when row 0 is a FeaturedSection. For example, items
        // [Featured, Category] gives true for the Category row, while [Category, Featured] gives
        // false for every row.
        boolean followsHero = position == 1 && (CollectionUtils3.getOrNull(0, (List) this.items) instanceof FeaturedSection);
        HomeSection item = (HomeSection) ((List) this.items).get(position);
        if (item instanceof FeaturedSection) {
            final HeroViewHolder heroViewHolder = (HeroViewHolder) viewHolderBase;
            FeaturedSection featuredSection = (FeaturedSection) item;
            HomeAdapter owner = heroViewHolder.owner;
            // 1 and 0 are the right-to-left and left-to-right layout direction values.
            int direction = owner.rtl ? 1 : 0;
            Movie movie = featuredSection.movie;
            // A featured section without a movie returns early and leaves the recycled hero holder
            // showing whatever an earlier bind put in it.
            if (movie == null) {
                return;
            }
            final List list = movie.genre;
            Context context = owner.context;
            ColorScheme scheme = (ColorScheme) owner.themeColors;
            heroViewHolder.itemView.setLayoutDirection(direction);
            ImageView imageView = heroViewHolder.backdrop;
            // Uses the poster URL when the movie has no backdrop URL.
            String imageUrl = movie.backdropUrl;
            if (imageUrl == null) {
                imageUrl = movie.posterUrl;
            }
            // Coil loads the image asynchronously into the backdrop view, scaled to fill it and
            // crossfaded in.
            coil.ImageLoader imageLoader = coil.Coil.imageLoader(imageView.getContext());
            coil.request.ImageRequest.Builder imageRequestBuilder = new coil.request.ImageRequest.Builder(imageView.getContext());
            imageRequestBuilder.data(imageUrl);
            imageRequestBuilder.target(imageView);
            imageRequestBuilder.scale(coil.size.Scale.FILL);
            imageRequestBuilder.crossfade(true);
            imageLoader.enqueue(imageRequestBuilder.build());
            int baseColor = scheme.base;
            int surfaceColor = scheme.surface;
            int secondaryColor = scheme.secondary;
            int textColor = scheme.textColor;
            // The side scrim starts at the solid base colour, steps through shade levels from 0.98
            // down to 0.1, and ends at 0 (fully transparent). Its orientation flips with RTL so
            // the solid edge follows the start side.
            int[] sideColors = {baseColor, HeroViewHolder.shade(baseColor, 0.98f), HeroViewHolder.shade(baseColor, 0.95f), HeroViewHolder.shade(baseColor, 0.85f), HeroViewHolder.shade(baseColor, 0.6f), HeroViewHolder.shade(baseColor, 0.3f), HeroViewHolder.shade(baseColor, 0.1f), 0};

            heroViewHolder.sideScrim.setBackground(new GradientDrawable(direction != 0 ? GradientDrawable.Orientation.RIGHT_LEFT : GradientDrawable.Orientation.LEFT_RIGHT, sideColors));
            // The bottom scrim runs from transparent at the top to the solid base colour at the
            // bottom.
            int[] bottomColors = {0, HeroViewHolder.shade(baseColor, 0.2f), HeroViewHolder.shade(baseColor, 0.5f), HeroViewHolder.shade(baseColor, 0.8f), baseColor};

            heroViewHolder.bottomScrim.setBackground(new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, bottomColors));
            TextView titleView = heroViewHolder.title;
            titleView.setText(movie.name);
            titleView.setTextColor(textColor);
            // 0 and 8 are VISIBLE and GONE, so the lock shows only for locked movies.
            heroViewHolder.lockIcon.setVisibility(movie.isLocked ? 0 : 8);
            heroViewHolder.lockIcon.setColorFilter(scheme.accent);
            Integer year = movie.year;
            if (year != null) {
                heroViewHolder.year.setText(String.valueOf(year));
                heroViewHolder.year.setVisibility(View.VISIBLE);
            } else {
                heroViewHolder.year.setVisibility(View.GONE);
            }
            heroViewHolder.year.setTextColor(textColor);
            String durationText = movie.getFormattedDuration();
            if (durationText != null) {
                heroViewHolder.duration.setText(durationText);
                heroViewHolder.duration.setVisibility(View.VISIBLE);
            } else {
                heroViewHolder.duration.setVisibility(View.GONE);
            }
            heroViewHolder.duration.setTextColor(textColor);
            // Shows at most the first two genres joined by a bullet, and empty text for no genres.
            // Example: [Drama, Crime, Thriller] becomes "Drama • Crime".
            heroViewHolder.genres.setText(list.isEmpty() ? "" : CollectionUtils3.joinToString(CollectionUtils3.take(list, 2), " \u2022 ", null, null, null, 62));
            heroViewHolder.genres.setTextColor(textColor);
            Double rating = movie.rating;
            // One decimal out of ten, using 0.0 when the rating is null. Example: 8.46 gives
            // "8.5/10" and null gives "0.0/10". String.format uses the default locale, so the
            // decimal separator may be a comma.
            heroViewHolder.rating.setText(String.format("%.1f/10", Arrays.copyOf(new Object[]{Double.valueOf(rating != null ? rating.doubleValue() : 0.0d)}, 1)));
            heroViewHolder.rating.setTextColor(textColor);
            TextView synopsisView = heroViewHolder.synopsis;
            String synopsis = movie.plot;
            if (synopsis == null) {
                // A missing plot shows the localized no-synopsis text instead.
                synopsis = context.getString(R.string.no_synopsis);
                gk3.v(synopsis, "getString(...)");
            }
            synopsisView.setText(synopsis);
            heroViewHolder.synopsis.setTextColor(HeroViewHolder.shade(textColor, 0.9f));
            List castList = movie.cast;

            // Takes up to three cast entries, maps each through IdentityMapper(23) and joins them
            // with ", ". An empty result hides the cast line instead of showing the featuring
            // label with nothing after it.
            String castText = CollectionUtils3.joinToString(CollectionUtils3.take(castList, 3), ", ", null, null, new IdentityMapper(23), 30);
            if (castText.length() > 0) {
                heroViewHolder.cast.setText(context.getString(R.string.featuring_cast, castText));
                heroViewHolder.cast.setVisibility(View.VISIBLE);
            } else {
                heroViewHolder.cast.setVisibility(View.GONE);
            }
            heroViewHolder.cast.setTextColor(secondaryColor);
            WatchProgress watchProgress = movie.watchProgress;
            // Missing watch progress counts as 0 percent, which hides the progress block and
            // labels the button Play instead of Resume.
            int percent = watchProgress != null ? watchProgress.getPercent() : 0;
            if (percent > 0) {
                heroViewHolder.progressContainer.setVisibility(View.VISIBLE);
                heroViewHolder.progressBar.setProgress(percent);
                heroViewHolder.watchedText.setText(context.getString(R.string.watched_percent, Integer.valueOf(percent)));
                heroViewHolder.watchedText.setTextColor(secondaryColor);
                heroViewHolder.playButton.setText(context.getString(R.string.action_resume));
            } else {
                heroViewHolder.progressContainer.setVisibility(View.GONE);
                heroViewHolder.playButton.setText(context.getString(R.string.action_play));
            }
            // Shows the system close icon when the movie is already in the watchlist, and the add
            // icon otherwise.
            heroViewHolder.watchlistButton.setImageResource(featuredSection.inWatchlist ? android.R.drawable.ic_menu_close_clear_cancel : android.R.drawable.ic_input_add);
            StateListDrawable newFocusDrawable = new StateListDrawable();
            // Corner radius of 8 dp converted to pixels with the user scale applied.
            final float dpToPx = owner.getDpUnit() * 8;
            // Focused state: white rounded frame around the filled button
            GradientDrawable[] layers = new GradientDrawable[2];
            layers[0] = ShapeFactory.roundedRect(dpToPx, 0, -1);
            GradientDrawable inner = new GradientDrawable();
            layers[1] = inner;
            inner.setShape(0);
            inner.setColor(surfaceColor);
            float border = 2;
            // The inner fill's radius shrinks by the 2 dp border and the fill is inset 2 dp on
            // every side, so the outer layer shows as an even ring. Example: density 2 and scale 1
            // give a 16 px outer radius, a 12 px inner radius and a 4 px inset.
            inner.setCornerRadius(dpToPx - owner.getDpUnit() * border);
            LayerDrawable focusedDrawable = new LayerDrawable(layers);
            focusedDrawable.setLayerInset(1, (int) (owner.getDpUnit() * border), (int) (owner.getDpUnit() * border), (int) (owner.getDpUnit() * border), (int) (owner.getDpUnit() * border));
            GradientDrawable idleDrawable = ShapeFactory.roundedRect(dpToPx, 0, surfaceColor);

            // The focused drawable is added first because StateListDrawable picks the first
            // matching state set, and the empty set added next matches any state, so swapping the
            // order would hide the focus frame.
            newFocusDrawable.addState(new int[]{16842908}, focusedDrawable);
            newFocusDrawable.addState(new int[0], idleDrawable);
            heroViewHolder.playButton.setBackground(newFocusDrawable);
            // -16777216 is 0xFF000000, opaque black.
            heroViewHolder.playButton.setTextColor(-16777216);
            heroViewHolder.watchlistButton.setBackground(heroViewHolder.rippleDrawable(dpToPx));
            heroViewHolder.infoButton.setBackground(heroViewHolder.rippleDrawable(dpToPx));
            heroViewHolder.watchlistButton.setColorFilter(textColor);
            heroViewHolder.infoButton.setColorFilter(textColor);
            // The three buttons share one click listener class for this section and movie; the
            // last argument (0, 1, 2) tells them apart.
            heroViewHolder.playButton.setOnClickListener(new PlayClickListener(featuredSection, movie, 0));
            heroViewHolder.watchlistButton.setOnClickListener(new PlayClickListener(featuredSection, movie, 1));
            heroViewHolder.infoButton.setOnClickListener(new PlayClickListener(featuredSection, movie, 2));
            // Key listeners get the owner, this row position and the holder, with the last
            // argument telling the three buttons apart.
            heroViewHolder.playButton.setOnKeyListener(new ButtonKeyListener(owner, position, heroViewHolder, 0));
            heroViewHolder.watchlistButton.setOnKeyListener(new ButtonKeyListener(owner, position, heroViewHolder, 1));
            heroViewHolder.infoButton.setOnKeyListener(new ButtonKeyListener(owner, position, heroViewHolder, 2));
            return;
        }

        if (item instanceof ContinueWatchingSection) {
            SectionViewHolder sectionViewHolder = (SectionViewHolder) viewHolderBase;
            ContinueWatchingSection continueWatchingSection = (ContinueWatchingSection) item;
            // Unlike most sections below, continue watching and live now take their titles from
            // string resources, not from the section data.
            sectionViewHolder.applyTopMargin(followsHero);
            String string = sectionViewHolder.owner.context.getString(R.string.section_continue_watching);
            gk3.v(string, "getString(...)");
            sectionViewHolder.bindTitle(string);
            HomeAdapter homeAdapter = sectionViewHolder.owner;
            // Each bind builds a new nested adapter, so oldItems is whatever list that constructor
            // starts with, not the list shown before the rebind. The IndexStepper codes 7 and 8
            // are this section type's own pair; each other type passes a different pair.
            ContinueWatchingAdapter continueWatchingAdapter = new ContinueWatchingAdapter(homeAdapter.context, continueWatchingSection.onItemClick, new IdentityMapper(24), new IndexStepper(homeAdapter, position, 7), new IndexStepper(homeAdapter, position, 8), homeAdapter.rtl, (ColorScheme) homeAdapter.themeColors, homeAdapter.scale, (HomeIndexHandler) homeAdapter.colors);
            sectionViewHolder.recyclerView.setAdapter(continueWatchingAdapter);
            List newItems = continueWatchingSection.items;
            List oldItems = continueWatchingAdapter.items;
            continueWatchingAdapter.items = newItems;
            // Dispatching the diff gives the nested adapter item-level insert, remove and change
            // notifications instead of a full refresh.
            MediaUtils2.calculateDiff(new ListDiffCallback(oldItems, newItems, 4, false)).dispatchUpdatesTo(continueWatchingAdapter);
            sectionViewHolder.adapter = continueWatchingAdapter;
            ((LinkedHashMap) homeAdapter.nestedAdapters).put(Integer.valueOf(position), continueWatchingAdapter);

        } else if (item instanceof LiveNowState) {
            SectionViewHolder sectionViewHolder2 = (SectionViewHolder) viewHolderBase;
            LiveNowState liveNowState = (LiveNowState) item;
            sectionViewHolder2.applyTopMargin(followsHero);
            String string2 = sectionViewHolder2.owner.context.getString(R.string.section_live_now);
            gk3.v(string2, "getString(...)");
            sectionViewHolder2.bindTitle(string2);
            HomeAdapter homeAdapter2 = sectionViewHolder2.owner;
            ChannelAdapter channelAdapter = new ChannelAdapter(homeAdapter2.context, liveNowState.onChannelClick, new IdentityMapper(24), new IndexStepper(homeAdapter2, position, 1), new IndexStepper(homeAdapter2, position, 2), homeAdapter2.rtl, (ColorScheme) homeAdapter2.themeColors, homeAdapter2.scale, (HomeIndexHandler) homeAdapter2.colors);
            sectionViewHolder2.recyclerView.setAdapter(channelAdapter);
            List newChannels = liveNowState.channels;
            List oldChannels = channelAdapter.channels;
            channelAdapter.channels = newChannels;
            // Channel selection is reset to an empty map on every bind of this row.
            channelAdapter.selection = kotlin.collections.MapsKt.emptyMap();
            MediaUtils2.calculateDiff(new ListDiffCallback(oldChannels, newChannels, 3, false)).dispatchUpdatesTo(channelAdapter);
            sectionViewHolder2.adapter = channelAdapter;
            ((LinkedHashMap) homeAdapter2.nestedAdapters).put(Integer.valueOf(position), channelAdapter);

        } else if (item instanceof MustWatchSection) {
            SectionViewHolder sectionViewHolder3 = (SectionViewHolder) viewHolderBase;
            MustWatchSection mustWatchSection = (MustWatchSection) item;
            sectionViewHolder3.applyTopMargin(followsHero);
            // From here on, section titles come from the section data rather than from string
            // resources.
            sectionViewHolder3.bindTitle(mustWatchSection.title);
            HomeAdapter homeAdapter3 = sectionViewHolder3.owner;
            MovieAdapter movieAdapter = new MovieAdapter(homeAdapter3.context, mustWatchSection.rows, new IdentityMapper(24), new IndexStepper(homeAdapter3, position, 5), new IndexStepper(homeAdapter3, position, 6), homeAdapter3.rtl, (ColorScheme) homeAdapter3.themeColors, homeAdapter3.scale, (HomeIndexHandler) homeAdapter3.colors);
            sectionViewHolder3.recyclerView.setAdapter(movieAdapter);
            List newMovies = mustWatchSection.items;
            List oldMovies = movieAdapter.movies;
            movieAdapter.movies = newMovies;
            MediaUtils2.calculateDiff(new ListDiffCallback(oldMovies, newMovies, 5, false)).dispatchUpdatesTo(movieAdapter);
            sectionViewHolder3.adapter = movieAdapter;
            ((LinkedHashMap) homeAdapter3.nestedAdapters).put(Integer.valueOf(position), movieAdapter);

        } else if (item instanceof PopularSeriesSection) {
            SectionViewHolder sectionViewHolder4 = (SectionViewHolder) viewHolderBase;
            PopularSeriesSection popularSeriesSection = (PopularSeriesSection) item;
            sectionViewHolder4.applyTopMargin(followsHero);
            sectionViewHolder4.bindTitle(popularSeriesSection.title);
            // This branch reads fields through sectionViewHolder4.owner directly, which is the
            // same HomeAdapter the other branches copy into a local.
            HomeSeriesAdapter homeSeriesAdapter = new HomeSeriesAdapter(sectionViewHolder4.owner.context, popularSeriesSection.rows, new IdentityMapper(24), new IndexStepper(sectionViewHolder4.owner, position, 11), new IndexStepper(sectionViewHolder4.owner, position, 12), sectionViewHolder4.owner.rtl, (ColorScheme) sectionViewHolder4.owner.themeColors, sectionViewHolder4.owner.scale, (HomeIndexHandler) sectionViewHolder4.owner.colors);
            sectionViewHolder4.recyclerView.setAdapter(homeSeriesAdapter);
            List newSeries = popularSeriesSection.items;
            List oldSeries = homeSeriesAdapter.series;
            homeSeriesAdapter.series = newSeries;
            MediaUtils2.calculateDiff(new ListDiffCallback(oldSeries, newSeries, 6, false)).dispatchUpdatesTo(homeSeriesAdapter);
            sectionViewHolder4.adapter = homeSeriesAdapter;
            ((LinkedHashMap) sectionViewHolder4.owner.nestedAdapters).put(Integer.valueOf(position), homeSeriesAdapter);

        } else if (item instanceof CategorySection) {
            SectionViewHolder sectionViewHolder5 = (SectionViewHolder) viewHolderBase;
            CategorySection categorySection = (CategorySection) item;
            sectionViewHolder5.applyTopMargin(followsHero);
            sectionViewHolder5.bindTitle(categorySection.title);
            GradientStyle gradientStyle = new GradientStyle(sectionViewHolder5.owner.context, categorySection.rows, new IdentityMapper(24), new IndexStepper(sectionViewHolder5.owner, position, 13), new IndexStepper(sectionViewHolder5.owner, position, 0), sectionViewHolder5.owner.rtl, (ColorScheme) sectionViewHolder5.owner.themeColors, sectionViewHolder5.owner.scale, (HomeIndexHandler) sectionViewHolder5.owner.colors);
            sectionViewHolder5.recyclerView.setAdapter(gradientStyle);
            List newCategories = categorySection.items;
            List oldCategories = gradientStyle.items;
            gradientStyle.items = newCategories;
            MediaUtils2.calculateDiff(new ListDiffCallback(oldCategories, newCategories, 2, false)).dispatchUpdatesTo(gradientStyle);
            sectionViewHolder5.adapter = gradientStyle;
            ((LinkedHashMap) sectionViewHolder5.owner.nestedAdapters).put(Integer.valueOf(position), gradientStyle);

        } else if (item instanceof WatchListSection) {
            SectionViewHolder sectionViewHolder6 = (SectionViewHolder) viewHolderBase;
            WatchListSection watchListSection = (WatchListSection) item;
            sectionViewHolder6.applyTopMargin(followsHero);
            sectionViewHolder6.bindTitle(watchListSection.title);
            HomeAdapter homeAdapter4 = sectionViewHolder6.owner;
            MovieAdapter movieAdapter2 = new MovieAdapter(homeAdapter4.context, watchListSection.rows, new IdentityMapper(24), new IndexStepper(homeAdapter4, position, 9), new IndexStepper(homeAdapter4, position, 10), homeAdapter4.rtl, (ColorScheme) homeAdapter4.themeColors, homeAdapter4.scale, (HomeIndexHandler) homeAdapter4.colors);
            sectionViewHolder6.recyclerView.setAdapter(movieAdapter2);
            List newWatchList = watchListSection.items;
            List oldWatchList = movieAdapter2.movies;
            movieAdapter2.movies = newWatchList;
            MediaUtils2.calculateDiff(new ListDiffCallback(oldWatchList, newWatchList, 5, false)).dispatchUpdatesTo(movieAdapter2);
            sectionViewHolder6.adapter = movieAdapter2;
            ((LinkedHashMap) homeAdapter4.nestedAdapters).put(Integer.valueOf(position), movieAdapter2);

        } else {
            // Any HomeSection that is none of the handled kinds throws here, matching
            // getItemViewType.
            if (!(item instanceof SidebarSection)) {
                throw new kotlin.NoWhenBranchMatchedException();
            }
            SectionViewHolder sectionViewHolder7 = (SectionViewHolder) viewHolderBase;
            SidebarSection sidebarSection = (SidebarSection) item;
            sectionViewHolder7.applyTopMargin(followsHero);
            sectionViewHolder7.bindTitle(sidebarSection.title);
            HomeAdapter homeAdapter5 = sectionViewHolder7.owner;
            // The sidebar adapter is the only one given IdentityMapper(25); every other section
            // passes 24.
            GradientStyleC gradientStyleC = new GradientStyleC(homeAdapter5.context, sidebarSection.rows, new IdentityMapper(25), new IndexStepper(homeAdapter5, position, 3), new IndexStepper(homeAdapter5, position, 4), homeAdapter5.rtl, (ColorScheme) homeAdapter5.themeColors, homeAdapter5.scale, (HomeIndexHandler) homeAdapter5.colors);
            sectionViewHolder7.recyclerView.setAdapter(gradientStyleC);
            // No diff here: the list is replaced outright and notifyDataSetChanged redraws every
            // item in the sidebar row.
            gradientStyleC.items = sidebarSection.items;
            gradientStyleC.notifyDataSetChanged();
            sectionViewHolder7.adapter = gradientStyleC;
            ((LinkedHashMap) homeAdapter5.nestedAdapters).put(Integer.valueOf(position), gradientStyleC);
        }
    }

    /**
     * Binds one setting option. The row counts as selected when the selected-key set in
     * nestedAdapters contains option.key. TV layout draws a rounded checkbox, while other devices
     * draw a radio ring with an inner dot.
     */
    private void bindOption(ViewHolderBase viewHolderBase, int position) {
        OptionViewHolder optionViewHolder = (OptionViewHolder) viewHolderBase;
        SettingOption option = (SettingOption) ((List) this.items).get(position);
        ImageView checkBox = optionViewHolder.checkboxIcon;
        View radioDot = optionViewHolder.radioInner;
        View radioRing = optionViewHolder.radioOuter;
        TextView subtitleView = optionViewHolder.descriptionView;
        HomeAdapter owner = optionViewHolder.adapter;
        boolean contains = ((Set) owner.nestedAdapters).contains(option.key);
        View itemView = optionViewHolder.itemView;
        itemView.setLayoutDirection(owner.rtl ? 1 : 0);
        optionViewHolder.labelView.setText(option.label);
        // A null description is treated as empty, which hides the subtitle line.
        String subtitle = option.description == null ? "" : option.description;
        if (subtitle.length() > 0) {
            subtitleView.setVisibility(View.VISIBLE);
            subtitleView.setText(subtitle);
        } else {
            subtitleView.setVisibility(View.GONE);
        }
        ThemeColors palette = (ThemeColors) owner.colors;
        if (owner.tvLayout) {
            // Checkbox style
            radioRing.setVisibility(View.GONE);
            radioDot.setVisibility(View.GONE);
            checkBox.setVisibility(View.VISIBLE);
            // A 4 dp corner radius and a 2 dp stroke, in pixels; density 2 and scale 1 give 8 and
            // 4.
            float radius = scaledDensity(owner) * 4;
            float stroke = scaledDensity(owner) * 2;
            // Selected: a filled primary box with a check icon tinted textOnPrimary. Unselected: a
            // transparent box with an outline stroke and no image.
            if (contains) {
                GradientDrawable drawable = new GradientDrawable();
                drawable.setShape(0);
                drawable.setCornerRadius(radius);
                drawable.setColor(palette.primary);
                checkBox.setBackground(drawable);
                checkBox.setImageResource(R.drawable.ic_check);
                checkBox.setColorFilter(palette.textOnPrimary);
            } else {
                GradientDrawable drawable = new GradientDrawable();
                drawable.setShape(0);
                drawable.setCornerRadius(radius);
                drawable.setStroke((int) stroke, palette.outline);
                drawable.setColor(0);
                checkBox.setBackground(drawable);
                checkBox.setImageDrawable(null);
            }
        } else {
            // Radio button style
            radioRing.setVisibility(View.VISIBLE);
            // The inner dot shows only when the option is selected.
            radioDot.setVisibility(contains ? 0 : 8);
            checkBox.setVisibility(View.GONE);
            scaledDensity(owner);
            scaledDensity(owner);
            float stroke = scaledDensity(owner) * 2;
            GradientDrawable ring = ShapeFactory.createShape(1);
            // The ring stroke uses the primary colour when the option is selected and the outline
            // colour otherwise.
            ring.setStroke((int) stroke, contains ? palette.primary : palette.outline);
            ring.setColor(0);
            radioRing.setBackground(ring);
            // When the option is not selected, the dot keeps any background from an earlier bind,
            // but it is GONE so nothing shows.
            if (contains) {
                GradientDrawable dot = ShapeFactory.createShape(1);
                dot.setColor(palette.primary);
                radioDot.setBackground(dot);
            }
        }
        optionViewHolder.applyStyle(contains, false);
        itemView.setOnClickListener(new OptionAction(9, owner, option));
        // The focus listener captures the selection state at bind time, so a later change to the
        // selected set appears only after the row is rebound.
        itemView.setOnFocusChangeListener(new OptionFocusListener(optionViewHolder, contains));
        // Click and key handling share OptionAction, told apart by the codes 9 and 2, and both are
        // tied to this option.
        itemView.setOnKeyListener(new OptionAction(2, owner, option));
    }

    /**
     * Both variants remember the RecyclerView for scrollToIndex. The settings variant also keeps
     * up to 20 off-screen rows in the view cache, so they come back without rebinding.
     */
    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        switch (this.variant) {
            case 0:
                this.recyclerView = recyclerView;
                return;
            default:
                this.recyclerView = recyclerView;
                recyclerView.setItemViewCacheSize(20);
                return;
        }
    }

    @Override
    public final void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        // Dropping the reference makes scrollToIndex a no-op once the adapter is detached.
        this.recyclerView = null;
    }

    /**
     * Bounds i between 0 and size - 1 through ClickShape.clamp, requests the scroll, then posts a
     * PositionRunnable for the target so it runs after the scroll request has been processed. The
     * empty check keeps that upper bound from becoming -1.
     */
    public void scrollToIndex(int i) {
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView == null || ((List) this.items).isEmpty()) {
            return;
        }
        final int targetIndex = ClickShape.clamp(i, 0, ((List) this.items).size() - 1);
        recyclerView.scrollToPosition(targetIndex);
        recyclerView.post(new PositionRunnable(recyclerView, targetIndex, 4));
    }

    /**
     * Builds the container used for every non-hero row: a vertical LinearLayout with the scaled
     * section header on top and a new RecyclerView under it, both full width with wrapped height.
     */
    public LinearLayout createSectionLayout(ViewGroup parent) {
        Context context = this.context;
        int headerLayout = R.layout.item_home_section_header;
        int layoutId = LayoutInflaterUtils.resolveLayout(context, headerLayout);
        LayoutInflater from = LayoutInflater.from(context);
        View inflate = from.inflate(layoutId, parent, false);
        gk3.r(inflate);
        UiHelpers.scaleView(inflate, this.scale);
        LinearLayout linearLayout = new LinearLayout(context);
        // 1 is vertical orientation; -1 and -2 in the layout params are MATCH_PARENT and
        // WRAP_CONTENT.
        linearLayout.setOrientation(1);
        linearLayout.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        linearLayout.addView(inflate);
        RecyclerView recyclerView = new RecyclerView(linearLayout.getContext(), null);
        // A generated id keeps the nested lists from sharing one id within the hierarchy.
        recyclerView.setId(View.generateViewId());
        recyclerView.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        // Start and end padding are 20 dp on TV and 96/48 dp elsewhere, scaled. Density 2 and
        // scale 1 off TV give 192 px start and 96 px end, and relative padding swaps the sides in
        // RTL.
        recyclerView.setPaddingRelative((int) (getDpUnit() * (this.tvLayout ? 20 : 96)), 0, (int) (getDpUnit() * (this.tvLayout ? 20 : 48)), 0);
        // With clipping off, items stay drawn as they scroll into the padding area instead of
        // being cut at its edge.
        recyclerView.setClipToPadding(false);
        // Nested scrolling is turned off so this inner list does not take part in nested scroll
        // with the outer list.
        recyclerView.setNestedScrollingEnabled(false);
        linearLayout.addView(recyclerView);
        return linearLayout;
    }

    /**
     * Pixels per dp times the user scale; callers multiply it by a dp count and cast the result to
     * int, which truncates.
     */
    public float getDpUnit() {
        float f = this.context.getResources().getDisplayMetrics().density;
        return f * this.scale;
    }
}
