/*
 * Shows a series screen from an inflated layout. It has a vertical season list and a vertical
 * episode list, series title texts, loading spinners, empty texts, an error block with a retry
 * button and an optional back button. applyTheme is the only method in this class that creates the
 * two list adapters. Before it runs, setSeasons, setEpisodes and setSelectedSeason only change
 * visibility and the season header. Row clicks return through onSelect to the season or episode
 * listener, and the retry and back buttons get ClickListener with kinds 0 and 1. Theme, direction
 * and font scale live in fields that the adapters receive when applyTheme builds them.
 */
package app.core;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public final class SeriesEpisodesView extends FrameLayout implements SelectCallback.Target {
    public static final int $stable = 0;
    public final TextView episodeHeader;
    public final RecyclerView episodesRecyclerView;
    public final TextView episodesEmptyText;
    public final ProgressBar episodesLoading;
    /**
     * Starts at 1.0 in the constructor and is replaced by applyTheme. getScaledDensity multiplies
     * display density by it.
     */
    public float fontScale;
    /**
     * Stays null until applyTheme runs, and the adapters are built from this value.
     */
    public FocusColorSpec themeColors;
    /**
     * Null until applyTheme creates it. setEpisodes then only updates visibility and never reaches
     * the list.
     */
    public EpisodeListAdapter episodeAdapter;
    public final ImageView backdropImage;
    public final View dimOverlay;
    /**
     * Null until set. onSelect drops clicks while the matching listener is null.
     */
    public ex2 episodeClickListener;
    public final TextView errorMessage;
    public final TextView errorTitle;
    public final FrameLayout rootContainer;
    public final View leftFadeGradient;
    public boolean rtl;
    public final TextView seasonsEmptyText;
    public final RecyclerView seasonsRecyclerView;
    public final View rightFadeGradient;
    public ex2 seasonSelectedListener;
    public SeasonListAdapter seasonAdapter;
    public final TextView seasonsHeader;
    public final ProgressBar seasonsLoading;
    public final TextView seriesGenre;
    public final TextView seriesSeasonCount;
    public final TextView seriesTitle;
    public final TextView seriesYear;
    public final Button retryButton;
    public final ImageButton backButton;
    public Callback retryListener;
    public Callback backListener;
    public final LinearLayout errorContainer;
    public final ProgressBar loadingIndicator;
    public final LinearLayout mainContent;

    /**
     * Inflates the layout with this view as parent and attached, so every later findViewById
     * searches the inflated children.
     */
    public SeriesEpisodesView(Context context) {
        super(context, null, 0);
        gk3.w(context, "context");
        this.fontScale = 1.0f;
        LayoutInflater.from(context).inflate(LayoutInflaterUtils.I(context, com.cyritix.player.R.layout.series_episodes_screen), this, true);
        FrameLayout frameLayout = (FrameLayout) findViewById(com.cyritix.player.R.id.rootContainer);
        this.rootContainer = frameLayout;
        FrameLayout backdropContainer = (FrameLayout) findViewById(com.cyritix.player.R.id.backdropContainer);
        this.backdropImage = (ImageView) findViewById(com.cyritix.player.R.id.backdropImage);
        this.dimOverlay = findViewById(com.cyritix.player.R.id.dimOverlay);
        this.leftFadeGradient = findViewById(com.cyritix.player.R.id.leftFadeGradient);
        this.rightFadeGradient = findViewById(com.cyritix.player.R.id.rightFadeGradient);
        this.mainContent = (LinearLayout) findViewById(com.cyritix.player.R.id.mainContent);
        LinearLayout leftColumn = (LinearLayout) findViewById(com.cyritix.player.R.id.leftColumn);
        this.seriesTitle = (TextView) findViewById(com.cyritix.player.R.id.seriesTitle);
        this.seriesYear = (TextView) findViewById(com.cyritix.player.R.id.seriesYear);
        this.seriesSeasonCount = (TextView) findViewById(com.cyritix.player.R.id.seriesSeasonCount);
        this.seriesGenre = (TextView) findViewById(com.cyritix.player.R.id.seriesGenre);
        this.seasonsHeader = (TextView) findViewById(com.cyritix.player.R.id.seasonsHeader);
        this.seasonsRecyclerView = (RecyclerView) findViewById(com.cyritix.player.R.id.seasonsRecyclerView);
        this.seasonsLoading = (ProgressBar) findViewById(com.cyritix.player.R.id.seasonsLoading);
        this.seasonsEmptyText = (TextView) findViewById(com.cyritix.player.R.id.seasonsEmptyText);
        LinearLayout rightColumn = (LinearLayout) findViewById(com.cyritix.player.R.id.rightColumn);
        this.episodeHeader = (TextView) findViewById(com.cyritix.player.R.id.seasonHeader);
        this.episodesRecyclerView = (RecyclerView) findViewById(com.cyritix.player.R.id.episodesRecyclerView);
        this.episodesEmptyText = (TextView) findViewById(com.cyritix.player.R.id.episodesEmptyText);
        this.episodesLoading = (ProgressBar) findViewById(com.cyritix.player.R.id.episodesLoading);
        this.loadingIndicator = (ProgressBar) findViewById(com.cyritix.player.R.id.loadingIndicator);
        this.errorContainer = (LinearLayout) findViewById(com.cyritix.player.R.id.errorContainer);
        this.errorTitle = (TextView) findViewById(com.cyritix.player.R.id.errorTitle);
        this.errorMessage = (TextView) findViewById(com.cyritix.player.R.id.errorMessage);
        Button button = (Button) findViewById(com.cyritix.player.R.id.retryButton);
        this.retryButton = button;
        this.backButton = (ImageButton) findViewById(com.cyritix.player.R.id.backButton);
        // The back button may be missing from the inflated layout, so its listener is attached
        // only when it is found. The retry button is dereferenced directly and must exist.
        button.setOnClickListener(new ClickListener(this, 0));
        ImageButton imageButton = this.backButton;
        if (imageButton != null) {
            imageButton.setOnClickListener(new ClickListener(this, 1));
        }
    }

    /**
     * Display density times the current font scale: density 2.0 with scale 1.5 gives 3.0. Only the
     * back button's corner and stroke use it.
     */
    private final float getScaledDensity() {
        return getContext().getResources().getDisplayMetrics().density * fontScale;
    }

    public final Callback getOnBack() {
        return this.backListener;
    }

    public final ex2 getOnEpisodeClick() {
        return this.episodeClickListener;
    }

    public final Callback getOnRetry() {
        return this.retryListener;
    }

    public final ex2 getOnSeasonSelected() {
        return this.seasonSelectedListener;
    }

    /**
     * Requires a non-null list, since isEmpty runs even without an adapter. The adapter's list is
     * swapped before the diff is dispatched, so rows rebound by the updates read the new episodes.
     */
    public final void setEpisodes(List episodes) {
        EpisodeListAdapter episodesListAdapter = this.episodeAdapter;
        if (episodesListAdapter != null) {
            List previous = episodesListAdapter.episodes;
            episodesListAdapter.episodes = episodes;
            MediaUtils2.computeDiff(new ItemDiffCallback(previous, episodes, 1, false)).dispatchUpdatesTo(episodesListAdapter);
        }
        // 0 is VISIBLE and 8 is GONE. A non-empty list shows the list and hides the empty text, an
        // empty list does the reverse, and the spinner is hidden in both cases.
        this.episodesRecyclerView.setVisibility(!episodes.isEmpty() ? 0 : 8);
        this.episodesEmptyText.setVisibility(episodes.isEmpty() ? 0 : 8);
        this.episodesLoading.setVisibility(View.GONE);
    }

    public final void setOnBack(Callback callback) {
        this.backListener = callback;
    }

    public final void setOnEpisodeClick(ex2 listener) {
        this.episodeClickListener = listener;
    }

    public final void setOnRetry(Callback callback) {
        this.retryListener = callback;
    }

    public final void setOnSeasonSelected(ex2 listener) {
        this.seasonSelectedListener = listener;
    }

    /**
     * Stores the new number as the selection, then passes to seasonListAdapter.e the position of
     * each season whose c equals the old or new number. Example: old 1, new 3, seasons numbered 1,
     * 2, 3 gives calls for positions 0 and 2. When no season was selected before, only the new row
     * is reported.
     */
    public final void setSelectedSeason(int i) {
        SeasonListAdapter seasonListAdapter = this.seasonAdapter;
        if (seasonListAdapter != null) {
            Integer num = seasonListAdapter.selectedSeasonNumber;
            seasonListAdapter.selectedSeasonNumber = Integer.valueOf(i);
            int i2 = 0;
            for (Object obj : seasonListAdapter.seasons) {
                int i3 = i2 + 1;
                // The position goes negative only after int overflow past Integer.MAX_VALUE items.
                // Then CollectionUtils4.i0 runs and throw null raises a NullPointerException.
                if (i2 < 0) {
                    CollectionUtils4.i0();
                    throw null;
                }
                SeriesEpisodesSeasonItem seasonItem = (SeriesEpisodesSeasonItem) obj;
                int i4 = seasonItem.c;
                if ((num != null && i4 == num.intValue()) || seasonItem.c == i) {
                    seasonListAdapter.e(i2);
                }
                i2 = i3;
            }
        }
        // The header is set even without an adapter, using player_season_format with the number
        // given: 3 fills in as 3.
        TextView textView = this.episodeHeader;
        String string = getContext().getString(com.cyritix.player.R.string.player_season_format, Integer.valueOf(i));
        textView.setText(string);
    }

    /**
     * Assigns the list and the selected number together before the diff is dispatched, so rebinds
     * see both the new rows and the new selection. SeasonDiffCallback also receives the adapter
     * and the number.
     */
    public final void setSeasons(List seasons, Integer num) {
        SeasonListAdapter seasonListAdapter = this.seasonAdapter;
        if (seasonListAdapter != null) {
            List previous = seasonListAdapter.seasons;
            seasonListAdapter.seasons = seasons;
            seasonListAdapter.selectedSeasonNumber = num;
            MediaUtils2.computeDiff(new SeasonDiffCallback(previous, seasons, seasonListAdapter, num, 3)).dispatchUpdatesTo(seasonListAdapter);
        }
        this.seasonsRecyclerView.setVisibility(!seasons.isEmpty() ? 0 : 8);
        // The spinner is null-checked because the inflated layout may not contain it.
        View view = this.seasonsLoading;
        if (view != null) {
            view.setVisibility(View.GONE);
        }
        this.seasonsEmptyText.setVisibility(seasons.isEmpty() ? 0 : 8);
        TextView textView = this.episodeHeader;
        // Without a selected number, the header shows season 1.
        String string = getContext().getString(com.cyritix.player.R.string.player_season_format, Integer.valueOf(num != null ? num.intValue() : 1));
        textView.setText(string);
    }

    /**
     * Stores theme, direction and scale, recolours every text, sets localized strings, styles the
     * back button, then builds new adapters and layout managers for both lists. Calling it again
     * replaces both adapters; the lists held by the old ones are not handed over, so seasons and
     * episodes must be set again.
     */
    public final void applyTheme(FocusColorSpec themeColors, boolean rtl, float fontScale, boolean showBackButton) {
        gk3.w(themeColors, "themeColors");
        this.themeColors = themeColors;
        this.rtl = rtl;
        this.fontScale = fontScale;
        UiHelpers.b(this, fontScale);
        // Layout direction 1 is right-to-left and 0 is left-to-right. Each list gets the same
        // value below.
        setLayoutDirection(rtl ? 1 : 0);
        this.rootContainer.setBackgroundColor(themeColors.d);
        // themeColors.g colours the title and both headers, including the error title.
        // themeColors.h colours the year, season count, genre, empty texts, error message, the
        // back icon and its stroke.
        int titleColor = themeColors.g;
        this.seriesTitle.setTextColor(titleColor);
        int subtitleColor = themeColors.h;
        this.seriesYear.setTextColor(subtitleColor);
        this.seriesSeasonCount.setTextColor(subtitleColor);
        this.seriesGenre.setTextColor(subtitleColor);
        this.seasonsHeader.setTextColor(titleColor);
        this.episodeHeader.setTextColor(titleColor);
        this.seasonsEmptyText.setTextColor(subtitleColor);
        this.episodesEmptyText.setTextColor(subtitleColor);
        TextView textView = this.errorTitle;
        if (textView != null) {
            textView.setTextColor(titleColor);
        }
        this.errorMessage.setTextColor(subtitleColor);
        // Strings are read from resources on each call, so they follow the context's current
        // configuration.
        this.seasonsEmptyText.setText(getContext().getString(com.cyritix.player.R.string.no_seasons_available));
        this.episodesEmptyText.setText(getContext().getString(com.cyritix.player.R.string.no_episodes_available));
        this.retryButton.setText(getContext().getString(com.cyritix.player.R.string.action_retry));
        TextView textView2 = this.errorTitle;
        if (textView2 != null) {
            textView2.setText(getContext().getString(com.cyritix.player.R.string.error_oops));
        }
        if (this.backButton != null) {
            this.backButton.setVisibility(showBackButton ? 0 : 8);
        }
        // Tablet padding applies only while the back button shows: 72dp on the start side and 32dp
        // on the end, converted with plain density and rounded by adding 0.5 before truncation.
        // Density 2.0 gives 144 and 64 pixels. setPadding takes left and right, so in
        // right-to-left the two values are swapped to keep the wide gap at the start.
        if (showBackButton) {
            if (this.backButton != null) {
                this.backButton.setFocusableInTouchMode(false);
            }
            Context context = getContext();
            gk3.v(context, "getContext(...)");
            if (CursorUtil.s(context) == DeviceType.TABLET) {
                int outerPadding = (int) (72 * getResources().getDisplayMetrics().density + 0.5f);
                int innerPadding = (int) (32 * getResources().getDisplayMetrics().density + 0.5f);
                if (rtl) {
                    this.mainContent.setPadding(innerPadding, this.mainContent.getPaddingTop(), outerPadding, this.mainContent.getPaddingBottom());
                } else {
                    this.mainContent.setPadding(outerPadding, this.mainContent.getPaddingTop(), innerPadding, this.mainContent.getPaddingBottom());
                }
            }
        }
        if (this.backButton != null) {
            // Corner and stroke scale with font scale as well: density 2.0 and scale 1.5 give a
            // 36-pixel radius and a 6-pixel stroke. Shape 0 is a rectangle, filled with
            // themeColors.e at 70 percent of its alpha and stroked with the subtitle colour at 40
            // percent.
            float cornerRadius = 12 * getScaledDensity();
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setShape(0);
            gradientDrawable.setCornerRadius(cornerRadius);
            gradientDrawable.setColor(withAlpha(themeColors.e, 0.7f));
            gradientDrawable.setStroke((int) (2 * getScaledDensity()), withAlpha(subtitleColor, 0.4f));
            this.backButton.setBackground(gradientDrawable);
            this.backButton.setColorFilter(subtitleColor);
        }
        FocusColorSpec focusColorSpec = this.themeColors;
        if (focusColorSpec == null) {
            return;
        }
        Context context2 = getContext();
        gk3.v(context2, "getContext(...)");
        // The season adapter gets SelectCallback kind 0 and the episode adapter kind 1, the two
        // kinds onSelect tells apart. Both also get the current direction, theme and font scale.
        this.seasonAdapter = new SeasonListAdapter(context2, new SelectCallback(this, 0), new LabelProvider(19), this.rtl, focusColorSpec, this.fontScale);
        this.seasonsRecyclerView.setLayoutDirection(this.rtl ? 1 : 0);
        RecyclerView recyclerView = this.seasonsRecyclerView;
        recyclerView.getContext();
        // Orientation 1 is vertical and false keeps the item order unreversed.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), 1, false));
        this.seasonsRecyclerView.setAdapter(this.seasonAdapter);
        this.seasonsRecyclerView.setHasFixedSize(false);
        Context context3 = getContext();
        gk3.v(context3, "getContext(...)");
        this.episodeAdapter = new EpisodeListAdapter(context3, new SelectCallback(this, 1), new LabelProvider(19), this.rtl, focusColorSpec, this.fontScale);
        this.episodesRecyclerView.setLayoutDirection(this.rtl ? 1 : 0);
        RecyclerView recyclerView2 = this.episodesRecyclerView;
        recyclerView2.getContext();
        recyclerView2.setLayoutManager(new LinearLayoutManager(recyclerView2.getContext(), 1, false));
        this.episodesRecyclerView.setAdapter(this.episodeAdapter);
        this.episodesRecyclerView.setHasFixedSize(false);
    }

    /**
     * The lists' click callbacks: 0 a season row hands its season number to onSeasonSelected, 1 an
     * episode row hands its episode to onEpisodeClick. A listener that is still null makes the
     * click do nothing.
     */
    @Override
    public final void onSelect(int kind, Object value) {
        ex2 listener = kind == 0 ? this.seasonSelectedListener : this.episodeClickListener;
        if (listener != null) {
            listener.invoke(value);
        }
    }

    /**
     * Scales only the alpha channel and truncates: alpha 255 with factor 0.7 gives 178.5, stored
     * as 178. Red, green and blue stay as they were. Factors from 0 to 1 keep alpha within 0 to
     * 255.
     */
    public static int withAlpha(int color, float factor) {
        return Color.argb((int) (Color.alpha(color) * factor), Color.red(color), Color.green(color), Color.blue(color));
    }
}
