/*
 * Builds the search screen as a FrameLayout over an inflated layout. The constructor looks up
 * every child view and attaches click, key, text and editor listeners, while the owner supplies
 * behavior through the on* callback fields. applyTheme stores the colors, RTL flag and text scale,
 * tints the views and creates the channel, movie and series adapters. Until it runs, showResults
 * updates section counts and visibility but leaves the lists untouched. submitUiState maps each
 * SearchState onto one of five panels (idle, loading, results, empty or error), and every show
 * method makes exactly that panel visible and hides the other four.
 */
package app.core;

import androidx.recyclerview.widget.DiffUtil;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyritix.player.R;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

import app.core.cw7;
import app.core.ex2;
import app.core.m29;
import app.core.zw0;

public final class SearchScreenView extends FrameLayout {
    public static final int DEFAULT_VALUE = 0;
    public final ImageView backButton;
    public final FrameLayout backButtonContainer;
    public final LinearLayout channelsSection;
    public final TextView channelsSectionCount;
    public final RecyclerView channelsRecyclerView;
    public final ImageView channelsSectionIcon;
    public final TextView channelsSectionTitle;
    public final ImageView clearButton;
    public final FrameLayout clearButtonContainer;
    public final LinearLayout emptyContainer;
    public final ImageView emptyIcon;
    public final TextView emptyMessage;
    public final TextView emptyTitle;
    public final LinearLayout errorContainer;
    public final ImageView errorIcon;
    public final TextView errorMessage;
    public final TextView errorTitle;
    public final ImageView goButton;
    public final FrameLayout goButtonContainer;
    public final View headerDivider;
    public final ImageView headerIcon;
    public final ImageView idleIcon;
    public final LinearLayout idleContainer;
    public final TextView idleSubtitle;
    public final TextView idleTitle;
    /**
     * Read in two places. On tablets the constructor installs the header inset listener; elsewhere
     * onAttachedToWindow posts SearchRunnable on every attach.
     */
    public final boolean isTablet;
    public final LinearLayout moviesSection;
    public final TextView moviesSectionCount;
    public final RecyclerView moviesRecyclerView;
    public final ImageView moviesSectionIcon;
    public final TextView moviesSectionTitle;
    public final ImageView menuButton;
    public final ProgressBar loadingIndicator;
    public final ImageView micButton;
    public final FrameLayout micButtonContainer;
    public final TextView resultsCountText;
    public final NestedScrollView resultsScrollView;
    public final ImageView searchIcon;
    public final LinearLayout searchFieldContainer;
    public final EditText searchEditText;
    public final LinearLayout searchBarContainer;
    public final FrameLayout rootContainer;
    public final LinearLayout seriesSection;
    public final TextView seriesSectionCount;
    public final RecyclerView seriesRecyclerView;
    public final ImageView seriesSectionIcon;
    public final TextView seriesSectionTitle;
    public final TextView headerTitle;
    /**
     * Each callback stays null until its setter runs; normalizeQuery null-checks onQueryChange
     * before calling it.
     */
    public Function0<Unit> onBack;
    public Function1<Object, Unit> onChannelClick;
    public Function1<String, Unit> onQueryChange;
    public Function0<Unit> onMicClick;
    public Function0<Unit> onNavigateToSidebar;
    public Function0<Unit> onRequestOpenSidebar;
    /**
     * Read only in showResults, which clears it and posts SearchRunnable(this, 2) once a result
     * set with at least one item arrives.
     */
    public boolean pendingScrollToResults;
    public boolean rtl;
    public Function1<Object, Unit> onMovieClick;
    public Function1<Object, Unit> onSeriesClick;
    /**
     * Created by applyTheme along with resultsAdapter; while an adapter is null, showResults skips
     * the list update for its section.
     */
    public ResultsAdapter moviesAdapter;
    public ResultsAdapter seriesAdapter;
    /**
     * Null until applyTheme sets it; bindFocusHighlight and the adapter setup in applyTheme do
     * nothing while it is null.
     */
    public FocusColorSpec themeColors;
    /**
     * Starts at 1.0 and is replaced by applyTheme; getScaledDensity multiplies the display density
     * by it.
     */
    public float textScale;
    public ItemAdapter resultsAdapter;

    public SearchScreenView(Context context) {
        super(context, null, 0);
        boolean z = CursorUtil.isTablet(context);
        this.isTablet = z;
        this.textScale = 1.0f;
        // resolveLayout picks the layout id for this context. Inflating with attachToRoot true
        // makes its views children of this FrameLayout, so the findViewById calls below find them.
        LayoutInflater.from(context).inflate(LayoutResolver.resolveLayout(context, R.layout.search_screen), this, true);
        LinearLayout headerContainer = (LinearLayout) findViewById(R.id.headerContainer);
        this.menuButton = (ImageView) findViewById(R.id.menuButton);
        this.headerDivider = findViewById(R.id.headerDivider);
        this.headerIcon = (ImageView) findViewById(R.id.headerIcon);
        this.headerTitle = (TextView) findViewById(R.id.headerTitle);
        // Tablets only. The header's current padding is captured first and handed to EdgeInsets,
        // so the inset listener starts from the layout's own padding values.
        if (z && headerContainer != null) {
            int paddingLeft = headerContainer.getPaddingLeft();
            int paddingTop = headerContainer.getPaddingTop();
            int paddingRight = headerContainer.getPaddingRight();
            int paddingBottom = headerContainer.getPaddingBottom();
            EdgeInsets paddingInsetsListener = new EdgeInsets(paddingLeft, paddingTop, paddingRight, paddingBottom, 5);
            ViewInsetsCompat.setInsetsListener(headerContainer, paddingInsetsListener);
        }
        // menuButton, headerContainer and backButtonContainer are null-checked because
        // findViewById returns null when the inflated layout lacks that id. The go, clear and mic
        // containers are used without checks.
        if (this.menuButton != null) {
            this.menuButton.setOnClickListener(new SearchClickListener(this, 0));
        }
        this.rootContainer = (FrameLayout) findViewById(R.id.rootContainer);
        LinearLayout mainContent = (LinearLayout) findViewById(R.id.mainContent);
        this.searchBarContainer = (LinearLayout) findViewById(R.id.searchBarContainer);
        this.backButtonContainer = (FrameLayout) findViewById(R.id.backButtonContainer);
        this.backButton = (ImageView) findViewById(R.id.backButton);
        this.searchFieldContainer = (LinearLayout) findViewById(R.id.searchFieldContainer);
        this.searchIcon = (ImageView) findViewById(R.id.searchIcon);
        this.searchEditText = (EditText) findViewById(R.id.searchEditText);
        this.goButtonContainer = (FrameLayout) findViewById(R.id.goButtonContainer);
        this.goButton = (ImageView) findViewById(R.id.goButton);
        this.clearButtonContainer = (FrameLayout) findViewById(R.id.clearButtonContainer);
        this.clearButton = (ImageView) findViewById(R.id.clearButton);
        this.micButtonContainer = (FrameLayout) findViewById(R.id.micButtonContainer);
        this.micButton = (ImageView) findViewById(R.id.micButton);
        // On television devices the action containers stop taking focus in touch mode, so a tap
        // runs their click listener at once instead of first moving focus to them.
        if (CursorUtil.isTelevision(context)) {
            this.goButtonContainer.setFocusableInTouchMode(false);
            this.clearButtonContainer.setFocusableInTouchMode(false);
            this.micButtonContainer.setFocusableInTouchMode(false);
            FrameLayout frameLayout = this.backButtonContainer;
            if (frameLayout != null) {
                frameLayout.setFocusableInTouchMode(false);
            }
        }
        FrameLayout resultsContainer = (FrameLayout) findViewById(R.id.resultsContainer);
        this.resultsScrollView = (NestedScrollView) findViewById(R.id.resultsScrollView);
        LinearLayout resultsContent = (LinearLayout) findViewById(R.id.resultsContent);
        this.resultsCountText = (TextView) findViewById(R.id.resultsCountText);
        this.channelsSection = (LinearLayout) findViewById(R.id.channelsSection);
        this.channelsSectionIcon = (ImageView) findViewById(R.id.channelsSectionIcon);
        this.channelsSectionTitle = (TextView) findViewById(R.id.channelsSectionTitle);
        this.channelsSectionCount = (TextView) findViewById(R.id.channelsSectionCount);
        this.channelsRecyclerView = (RecyclerView) findViewById(R.id.channelsRecyclerView);
        this.moviesSection = (LinearLayout) findViewById(R.id.moviesSection);
        this.moviesSectionIcon = (ImageView) findViewById(R.id.moviesSectionIcon);
        this.moviesSectionTitle = (TextView) findViewById(R.id.moviesSectionTitle);
        this.moviesSectionCount = (TextView) findViewById(R.id.moviesSectionCount);
        this.moviesRecyclerView = (RecyclerView) findViewById(R.id.moviesRecyclerView);
        this.seriesSection = (LinearLayout) findViewById(R.id.seriesSection);
        this.seriesSectionIcon = (ImageView) findViewById(R.id.seriesSectionIcon);
        this.seriesSectionTitle = (TextView) findViewById(R.id.seriesSectionTitle);
        this.seriesSectionCount = (TextView) findViewById(R.id.seriesSectionCount);
        this.seriesRecyclerView = (RecyclerView) findViewById(R.id.seriesRecyclerView);
        this.idleContainer = (LinearLayout) findViewById(R.id.idleContainer);
        this.idleIcon = (ImageView) findViewById(R.id.idleIcon);
        this.idleTitle = (TextView) findViewById(R.id.idleTitle);
        this.idleSubtitle = (TextView) findViewById(R.id.idleSubtitle);
        this.emptyContainer = (LinearLayout) findViewById(R.id.emptyContainer);
        this.emptyIcon = (ImageView) findViewById(R.id.emptyIcon);
        this.emptyTitle = (TextView) findViewById(R.id.emptyTitle);
        this.emptyMessage = (TextView) findViewById(R.id.emptyMessage);
        this.errorContainer = (LinearLayout) findViewById(R.id.errorContainer);
        this.errorIcon = (ImageView) findViewById(R.id.errorIcon);
        this.errorTitle = (TextView) findViewById(R.id.errorTitle);
        this.errorMessage = (TextView) findViewById(R.id.errorMessage);
        this.loadingIndicator = (ProgressBar) findViewById(R.id.loadingIndicator);
        // The query field reports edits through TextChangeWatcher, and IME editor actions through
        // EditorActionHandler.
        this.searchEditText.addTextChangedListener(new TextChangeWatcher(this, 1));
        this.searchEditText.setOnEditorActionListener(new EditorActionHandler(this, 2));
        FrameLayout frameLayout2 = this.backButtonContainer;
        if (frameLayout2 != null) {
            // Each button container gets both a click listener and a key listener, so it reacts to
            // taps and to key presses while focused.
            frameLayout2.setOnClickListener(new SearchClickListener(this, 1));
        }
        FrameLayout frameLayout3 = this.backButtonContainer;
        if (frameLayout3 != null) {
            frameLayout3.setOnKeyListener(new SearchKeyListener(this, 0));
        }
        this.goButtonContainer.setOnClickListener(new SearchClickListener(this, 2));
        this.goButtonContainer.setOnKeyListener(new SearchKeyListener(this, 1));
        this.clearButtonContainer.setOnClickListener(new SearchClickListener(this, 3));
        this.clearButtonContainer.setOnKeyListener(new SearchKeyListener(this, 2));
        this.micButtonContainer.setOnClickListener(new SearchClickListener(this, 4));
        this.micButtonContainer.setOnKeyListener(new SearchKeyListener(this, 3));
    }

    /**
     * Pixels per density-independent unit after applying the text scale. For example, density 2.0
     * and textScale 1.5 give 3.0, so the 12 units used for corners become 36 pixels.
     */
    private final float getScaledDensity() {
        return getContext().getResources().getDisplayMetrics().density * this.textScale;
    }

    /**
     * Scales only the alpha channel and clamps it to 0..255, keeping red, green and blue. An
     * opaque color with factor 0.2 gets alpha (int)(255 × 0.2) = 51, and a factor above 1 can at
     * most reach 255.
     */
    public static int withAlphaFactor(int i, float f) {
        return Color.argb(kotlin.ranges.RangesKt.coerceIn((int) (Color.alpha(i) * f), 0, 255), Color.red(i), Color.green(i), Color.blue(i));
    }

    /**
     * Must run before results are shown for the lists to fill. It stores the theme, direction and
     * scale, scales the view tree and tints every part. It then builds three new adapters from
     * those values, so calling it again swaps in fresh adapters built with the new settings.
     */
    public final void applyTheme(FocusColorSpec themeColors, boolean rtl, float textScale) {
        this.themeColors = themeColors;
        this.rtl = rtl;
        this.textScale = textScale;
        UiHelpers.scaleView(this, textScale);
        // Layout direction 1 is right-to-left and 0 is left-to-right, as in View's
        // LAYOUT_DIRECTION constants.
        setLayoutDirection(rtl ? 1 : 0);
        this.rootContainer.setBackgroundColor(themeColors.backgroundColor);
        // The field was just set from the parameter, so this block and the adapter block below run
        // whenever the theme passed in is non-null.
        FocusColorSpec searchTheme = this.themeColors;
        if (searchTheme != null) {
            int accentColor = searchTheme.accentColor;
            int secondaryTextColor = searchTheme.secondaryTextColor;
            int textColor = searchTheme.textColor;
            TextView textView = this.headerTitle;
            if (textView != null) {
                textView.setTextColor(textColor);
            }
            ImageView iconView = this.headerIcon;
            if (iconView != null) {
                iconView.setColorFilter(accentColor);
            }
            View view = this.headerDivider;
            if (view != null) {
                // The divider uses the text color at a fifth of its alpha; opaque text gives alpha
                // 51.
                view.setBackgroundColor(withAlphaFactor(textColor, 0.2f));
            }
            ImageView imageView = this.menuButton;
            if (imageView != null) {
                imageView.setColorFilter(textColor);
            }
            // The bar's own background is cleared, and the rounded field drawable carries the fill
            // instead.
            this.searchBarContainer.setBackground(null);
            GradientDrawable gradientDrawable = new GradientDrawable();
            // Shape 0 is GradientDrawable.RECTANGLE. It is rounded by 12 units scaled through
            // getScaledDensity and filled with the text color at a tenth of its alpha.
            gradientDrawable.setShape(0);
            gradientDrawable.setCornerRadius(12 * getScaledDensity());
            gradientDrawable.setColor(withAlphaFactor(textColor, 0.1f));
            this.searchFieldContainer.setBackground(gradientDrawable);
            // The search icon and the hint share the text color at half alpha, so both sit dimmer
            // than typed text.
            this.searchIcon.setColorFilter(withAlphaFactor(textColor, 0.5f));
            this.searchEditText.setTextColor(textColor);
            this.searchEditText.setHintTextColor(withAlphaFactor(textColor, 0.5f));
            // The back pair binds its highlight only when both views exist; go, clear and mic bind
            // unconditionally.
            FrameLayout frameLayout = this.backButtonContainer;
            if (frameLayout != null) {
                ImageView imageView2 = this.backButton;
                if (imageView2 != null) {
                    bindFocusHighlight(frameLayout, imageView2);
                }
            }
            bindFocusHighlight(this.goButtonContainer, this.goButton);
            bindFocusHighlight(this.clearButtonContainer, this.clearButton);
            bindFocusHighlight(this.micButtonContainer, this.micButton);
            this.resultsCountText.setTextColor(secondaryTextColor);
            this.channelsSection.setBackground(null);
            this.moviesSection.setBackground(null);
            this.seriesSection.setBackground(null);
            // Only the channels icon gets its drawable set here; the movies and series icons keep
            // the layout's drawables and are only tinted.
            this.channelsSectionIcon.setImageResource(R.drawable.ic_sidebar_live_outlined);
            this.channelsSectionIcon.setColorFilter(accentColor);
            this.channelsSectionTitle.setTextColor(textColor);
            this.channelsSectionCount.setTextColor(secondaryTextColor);
            this.moviesSectionIcon.setColorFilter(accentColor);
            this.moviesSectionTitle.setTextColor(textColor);
            this.moviesSectionCount.setTextColor(secondaryTextColor);
            this.seriesSectionIcon.setColorFilter(accentColor);
            this.seriesSectionTitle.setTextColor(textColor);
            this.seriesSectionCount.setTextColor(secondaryTextColor);
            // The idle and empty states use the secondary color for their icons, while the error
            // icon takes errorColor.
            this.idleIcon.setColorFilter(secondaryTextColor);
            this.idleTitle.setTextColor(textColor);
            this.idleSubtitle.setTextColor(secondaryTextColor);
            this.emptyIcon.setColorFilter(secondaryTextColor);
            this.emptyTitle.setTextColor(textColor);
            this.emptyMessage.setTextColor(secondaryTextColor);
            this.errorIcon.setColorFilter(searchTheme.errorColor);
            this.errorTitle.setTextColor(textColor);
            this.errorMessage.setTextColor(secondaryTextColor);
        }
        FocusColorSpec searchTheme2 = this.themeColors;
        if (searchTheme2 == null) {
            return;
        }
        Context context = getContext();
        // Adapters are built on each call with the rtl flag, theme and textScale current at that
        // moment.
        this.resultsAdapter = new ItemAdapter(context, new SearchCallback(this, 1), new SearchCallback(this, 3), new FocusRequestAction(this, 6), new FocusRequestAction(this, 7), new FocusRequestAction(this, 0), this.rtl, searchTheme2, this.textScale);
        this.channelsRecyclerView.setLayoutDirection(this.rtl ? 1 : 0);
        // Orientation 0 is LinearLayoutManager.HORIZONTAL, and false keeps items in their normal
        // order. Each row mirrors for right-to-left through its own layout direction.
        this.channelsRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), 0, false));
        this.channelsRecyclerView.setAdapter(this.resultsAdapter);
        // setHasFixedSize(false) lets RecyclerView remeasure the row when the adapter's contents
        // change.
        this.channelsRecyclerView.setHasFixedSize(false);
        Context context2 = getContext();
        this.moviesAdapter = new ResultsAdapter(context2, new SearchCallback(this, 0), new LabelProvider(8), new FocusRequestAction(this, 1), new FocusRequestAction(this, 2), new FocusRequestAction(this, 3), this.rtl, searchTheme2, this.textScale, MediaType.MOVIE);
        this.moviesRecyclerView.setLayoutDirection(this.rtl ? 1 : 0);
        this.moviesRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), 0, false));
        this.moviesRecyclerView.setAdapter(this.moviesAdapter);
        this.moviesRecyclerView.setHasFixedSize(false);
        Context context3 = getContext();
        // Series pass ItemSizer(8) in the slot where movies pass a FocusRequestAction, and their
        // items are built with MediaType.SERIES.
        this.seriesAdapter = new ResultsAdapter(context3, new SearchCallback(this, 2), new LabelProvider(8), new FocusRequestAction(this, 4), new ItemSizer(8), new FocusRequestAction(this, 5), this.rtl, searchTheme2, this.textScale, MediaType.SERIES);
        this.seriesRecyclerView.setLayoutDirection(this.rtl ? 1 : 0);
        this.seriesRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), 0, false));
        this.seriesRecyclerView.setAdapter(this.seriesAdapter);
        this.seriesRecyclerView.setHasFixedSize(false);
    }

    /**
     * Replaces the container's focus listener with one holding the icon, the theme, this view and
     * a 12-unit scaled radius. Before applyTheme it returns without binding.
     */
    public final void bindFocusHighlight(FrameLayout container, ImageView icon) {
        FocusColorSpec searchTheme = this.themeColors;
        if (searchTheme == null) {
            return;
        }
        float scaledDensity = 12 * getScaledDensity();
        container.setOnFocusChangeListener(new FocusHighlightListener(container, icon, searchTheme, this, scaledDensity));
    }

    public final Function0<Unit> getOnBack() {
        return this.onBack;
    }

    public final Function1<Object, Unit> getOnChannelClick() {
        return this.onChannelClick;
    }

    public final Function0<Unit> getOnMicClick() {
        return this.onMicClick;
    }

    public final Function1<Object, Unit> getOnMovieClick() {
        return this.onMovieClick;
    }

    public final Function0<Unit> getOnNavigateToSidebar() {
        return this.onNavigateToSidebar;
    }

    public final Function1<String, Unit> getOnQueryChange() {
        return this.onQueryChange;
    }

    public final Function0<Unit> getOnRequestOpenSidebar() {
        return this.onRequestOpenSidebar;
    }

    public final Function1<Object, Unit> getOnSeriesClick() {
        return this.onSeriesClick;
    }

    /**
     * Returns the field text as it stands, without the trimming that normalizeQuery applies.
     */
    public final String getSearchQuery() {
        return this.searchEditText.getText().toString();
    }

    // Trims the typed query, writes it back if it changed and reports it.
    public final void normalizeQuery() {
        EditText editText = this.searchEditText;
        Editable editable = editText.getText();
        String current = null;
        String raw;
        String trimmed;
        if (editable != null && (raw = editable.toString()) != null) {
            trimmed = cw7.D0(raw).toString();
        } else {
            trimmed = null;
        }
        // A null Editable falls back to the empty string, so onQueryChange never receives null.
        if (trimmed == null) {
            trimmed = "";
        }
        Editable editable2 = editText.getText();
        if (editable2 != null) {
            current = editable2.toString();
        }
        // Text is rewritten only when the trimmed form differs, so an unchanged query does not
        // reset the cursor or refire the text watcher. After a rewrite the cursor moves to the
        // end, at index trimmed.length().
        if (!trimmed.equals(current != null ? current : "")) {
            editText.setText(trimmed);
            editText.setSelection(trimmed.length());
        }
        // The callback fires even when the text was already trimmed, so each call reports the
        // query exactly once.
        Function1<String, Unit> callback = this.onQueryChange;
        if (callback != null) {
            callback.invoke(trimmed);
        }
    }

    public final void setOnBack(Function0<Unit> action) {
        this.onBack = action;
    }

    public final void setOnChannelClick(Function1<Object, Unit> callback) {
        this.onChannelClick = callback;
    }

    public final void setOnMicClick(Function0<Unit> action) {
        this.onMicClick = action;
    }

    public final void setOnMovieClick(Function1<Object, Unit> callback) {
        this.onMovieClick = callback;
    }

    public final void setOnNavigateToSidebar(Function0<Unit> action) {
        this.onNavigateToSidebar = action;
    }

    public final void setOnQueryChange(Function1<String, Unit> callback) {
        this.onQueryChange = callback;
    }

    public final void setOnRequestOpenSidebar(Function0<Unit> action) {
        this.onRequestOpenSidebar = action;
    }

    public final void setOnSeriesClick(Function1<Object, Unit> callback) {
        this.onSeriesClick = callback;
    }

    /**
     * query must be non-null because its length is read. setText also fires the text watcher, and
     * the cursor is placed at the end.
     */
    public final void setSearchQuery(String query) {
        this.searchEditText.setText(query);
        this.searchEditText.setSelection(query.length());
    }

    /**
     * Hides the other four panels, so only the empty panel showing this message stays visible.
     */
    public final void showEmpty(String message) {
        this.resultsScrollView.setVisibility(View.GONE);
        this.idleContainer.setVisibility(View.GONE);
        this.errorContainer.setVisibility(View.GONE);
        this.loadingIndicator.setVisibility(View.GONE);
        this.emptyMessage.setText(message);
        this.emptyContainer.setVisibility(View.VISIBLE);
    }

    /**
     * The error-panel counterpart of showEmpty: the message goes into errorMessage before the
     * panel appears.
     */
    public final void showError(String message) {
        this.resultsScrollView.setVisibility(View.GONE);
        this.idleContainer.setVisibility(View.GONE);
        this.emptyContainer.setVisibility(View.GONE);
        this.loadingIndicator.setVisibility(View.GONE);
        this.errorMessage.setText(message);
        this.errorContainer.setVisibility(View.VISIBLE);
    }

    /**
     * Shows a state of the search screen: idle, loading, the results, or the reason there are
     * none (with the query it ran), or the error.
     */
    public final void submitUiState(SearchState state) {
        if (state instanceof SearchState.Loading) {
            showLoading();
        } else if (state instanceof SearchState.Results) {
            showResults(((SearchState.Results) state).results);
        } else if (state instanceof SearchState.Empty) {
            NoResults reason = ((SearchState.Empty) state).reason;
            String what;
            // The reason's subtype picks the noun. NoResults.Movies with query abc gives: No
            // movies found for "abc". Any other subtype uses the word results.
            if (reason instanceof NoResults.Channels) {
                what = "channels";
            } else if (reason instanceof NoResults.Movies) {
                what = "movies";
            } else if (reason instanceof NoResults.Series) {
                what = "series";
            } else {
                what = "results";
            }
            showEmpty("No " + what + " found for \"" + reason.query + "\"");
        } else if (state instanceof SearchState.Error) {
            showError(((SearchState.Error) state).message);
        } else {
            showIdle();
        }
    }

    public final void showIdle() {
        this.resultsScrollView.setVisibility(View.GONE);
        this.emptyContainer.setVisibility(View.GONE);
        this.errorContainer.setVisibility(View.GONE);
        this.loadingIndicator.setVisibility(View.GONE);
        this.idleContainer.setVisibility(View.VISIBLE);
    }

    /**
     * Loading hides all four content panels and shows only the progress indicator.
     */
    public final void showLoading() {
        this.resultsScrollView.setVisibility(View.GONE);
        this.idleContainer.setVisibility(View.GONE);
        this.emptyContainer.setVisibility(View.GONE);
        this.errorContainer.setVisibility(View.GONE);
        this.loadingIndicator.setVisibility(View.VISIBLE);
    }

    public final void showResults(SearchResults results) {
        this.idleContainer.setVisibility(View.GONE);
        this.emptyContainer.setVisibility(View.GONE);
        this.errorContainer.setVisibility(View.GONE);
        this.loadingIndicator.setVisibility(View.GONE);
        this.resultsScrollView.setVisibility(View.VISIBLE);
        List channels = results.getChannels();
        List movies = results.getMovies();
        List series = results.getSeries();
        // The total across the three lists. For example, 3 channels, 2 movies and no series give
        // 5, which fills results_found and decides whether the pending scroll runs.
        int size = series.size() + (movies.size() + channels.size());
        TextView textView = this.resultsCountText;
        Context context = getContext();
        textView.setText(context.getString(R.string.results_found, size));
        // An empty list hides its section but leaves the adapter's previous items in place, since
        // no diff runs.
        if (channels.isEmpty()) {
            this.channelsSection.setVisibility(View.GONE);
        } else {
            this.channelsSection.setVisibility(View.VISIBLE);
            this.channelsSectionCount.setText("(" + channels.size() + ")");
            ItemAdapter itemAdapter = this.resultsAdapter;
            if (itemAdapter != null) {
                // The diff runs from the adapter's old items to the new list before the swap. The
                // list is then replaced and the changes dispatched, so the adapter's notifications
                // match the list it now holds.
                DiffUtil.DiffResult diff = DiffUtil.calculateDiff(new ListDiffCallback(10, itemAdapter.items, channels));
                itemAdapter.items = channels;
                diff.dispatchUpdatesTo(itemAdapter);
            }
        }
        if (movies.isEmpty()) {
            this.moviesSection.setVisibility(View.GONE);
        } else {
            this.moviesSection.setVisibility(View.VISIBLE);
            this.moviesSectionCount.setText("(" + movies.size() + ")");
            // Movies are mapped to PosterItem tagged MOVIE, so the movie and series adapters both
            // diff lists of PosterItem.
            Iterable<Movie> movieItems = (Iterable<Movie>) movies;
            ArrayList arrayList = new ArrayList(zw0.j0(movieItems, 10));
            for (Movie movieDetailsInput : movieItems) {
                arrayList.add(new PosterItem(movieDetailsInput.id, movieDetailsInput.name, movieDetailsInput.posterUrl, movieDetailsInput.year, movieDetailsInput.rating, MediaType.MOVIE));
            }
            ResultsAdapter resultsAdapter = this.moviesAdapter;
            if (resultsAdapter != null) {
                DiffUtil.DiffResult diff = DiffUtil.calculateDiff(new ListDiffCallback((List) resultsAdapter.items, arrayList, 1));
                resultsAdapter.items = arrayList;
                diff.dispatchUpdatesTo(resultsAdapter);
            }
        }
        if (series.isEmpty()) {
            this.seriesSection.setVisibility(View.GONE);
        } else {
            this.seriesSection.setVisibility(View.VISIBLE);
            this.seriesSectionCount.setText("(" + series.size() + ")");
            // Same mapping as for movies, with each item tagged SERIES.
            Iterable<SeriesInfo2> seriesItems = (Iterable<SeriesInfo2>) series;
            ArrayList arrayList2 = new ArrayList(zw0.j0(seriesItems, 10));
            for (SeriesInfo2 movie : seriesItems) {
                arrayList2.add(new PosterItem(movie.id, movie.name, movie.posterUrl, movie.year, movie.rating, MediaType.SERIES));
            }
            ResultsAdapter resultsAdapter2 = this.seriesAdapter;
            if (resultsAdapter2 != null) {
                DiffUtil.DiffResult diff = DiffUtil.calculateDiff(new ListDiffCallback((List) resultsAdapter2.items, arrayList2, 1));
                resultsAdapter2.items = arrayList2;
                diff.dispatchUpdatesTo(resultsAdapter2);
            }
        }
        // The scroll request fires once, and only when something was found. Posting defers
        // SearchRunnable until this call has handed all three updates to the adapters.
        if (this.pendingScrollToResults && size > 0) {
            this.pendingScrollToResults = false;
            post(new SearchRunnable(this, 2));
        }
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Only non-tablet devices post SearchRunnable(this, 0), and it is posted again on every
        // attach.
        if (!this.isTablet) {
            post(new SearchRunnable(this, 0));
        }
    }
}
