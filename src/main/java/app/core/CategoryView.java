/*
 * Screen view that lists one category's channels, movies or series in a RecyclerView grid.
 * showContent, showEmpty and showError each leave exactly one of the content, empty and error
 * panels visible and hide the loading indicator. applyColors must run before showChannels,
 * showMovies or showSeries, which otherwise return without showing anything. The first show call
 * builds the adapter, and later calls submit new item lists to it. Header and retry buttons reach
 * onRouterClick through ClickRouter kinds 0 to 3, which call the back, sort or refresh callback.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyritix.player.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Category view – displays a grid of channels, movies, or series
 * belonging to a selected category.
 */
public final class CategoryView extends FrameLayout implements ClickRouter.Target {

    public final TextView titleView;
    public final RecyclerView contentRecycler;
    public final LinearLayout emptyState;
    public final TextView emptyTitle;
    public final TextView emptyDescription;
    public final LinearLayout errorState;
    public final TextView errorMessage;
    public final ProgressBar loadingIndicator;

    /**
     * Null until the first show call after applyColors. It keeps the isRtl and scale given at
     * creation, since applyColors later updates only its themeColors.
     */
    public StreamGridAdapter adapter;

    public Function1<String, Unit> onChannelClick;
    public Function1<String, Unit> onMovieClick;
    public Function1<String, Unit> onSeriesClick;
    public Callback onBackClick;
    public Callback onRefreshClick;
    public Callback onSortClick;

    public ThemeColors2 colors;
    public boolean isRtl;

    /**
     * Caps the grid at 3 columns on tablets and 6 otherwise in updateColumns.
     */
    public final boolean isTablet;
    public float scale;

    public CategoryView(Context context) {
        super(context, null, 0);
        this.isTablet = CursorUtil.isTablet(context);
        this.scale = 1.0f;
        // Attaching the inflated layout to this view is what lets the findViewById calls below
        // find its children.
        LayoutInflater.from(context).inflate(
                LayoutInflaterUtils.resolveLayout(context, R.layout.category_screen), this, true);

        titleView = findViewById(R.id.categoryTitle);
        ImageButton backButton = findViewById(R.id.backButton);
        ImageButton sortButton = findViewById(R.id.sortButton);
        ImageButton refreshButton = findViewById(R.id.refreshButton);
        contentRecycler = findViewById(R.id.contentRecyclerView);
        emptyState = findViewById(R.id.emptyState);
        emptyTitle = findViewById(R.id.emptyTitle);
        emptyDescription = findViewById(R.id.emptyDescription);
        errorState = findViewById(R.id.errorState);
        errorMessage = findViewById(R.id.errorMessage);
        loadingIndicator = findViewById(R.id.loadingIndicator);
        Button retryButton = findViewById(R.id.retryButton);

        // These kind numbers are the cases onRouterClick switches on.
        backButton.setOnClickListener(new ClickRouter(this, 0));
        sortButton.setOnClickListener(new ClickRouter(this, 1));
        refreshButton.setOnClickListener(new ClickRouter(this, 2));
        retryButton.setOnClickListener(new ClickRouter(this, 3));

        // Runs with scale 1.0; applyColors recomputes the columns once the real scale is known.
        updateColumns();
    }

    public final void setCategoryName(String name) {
        gk3.w(name, "name");
        titleView.setText(name);
    }

    public final void showChannels(List channels) {
        ThemeColors2 c = colors;
        // Without colors nothing changes and the list is dropped, so applyColors has to come
        // first.
        if (c == null) return;

        if (adapter == null) createAdapter(c);

        if (channels.isEmpty()) {
            // The empty message reuses the title's current text, so setCategoryName should run
            // before this call for the message to name the category.
            showEmpty(titleView.getText().toString());
            return;
        }
        showContent();
        List items = new ArrayList<>(CollectionUtils5.sizeOrDefault(channels, 10));
        for (Channel channel : (Iterable<Channel>) channels) {
            // Each Channel is wrapped in a ChannelCardItem before the whole list is handed to
            // submitList.
            items.add(new ChannelCardItem(channel));
        }
        BaseItemAdapter a = adapter;
        if (a != null) a.submitList(items);
    }

    public final void showMovies(List movies) {
        ThemeColors2 c = colors;
        if (c == null) return;

        if (adapter == null) createAdapter(c);

        // Same steps as showChannels, with each Movie wrapped in a MovieItem.
        if (movies.isEmpty()) {
            showEmpty(titleView.getText().toString());
            return;
        }
        showContent();
        List items = new ArrayList<>(CollectionUtils5.sizeOrDefault(movies, 10));
        for (Movie movie : (Iterable<Movie>) movies) {
            items.add(new MovieItem(movie));
        }
        BaseItemAdapter a = adapter;
        if (a != null) a.submitList(items);
    }

    public final void showSeries(List series) {
        ThemeColors2 c = colors;
        if (c == null) return;

        if (adapter == null) createAdapter(c);

        // Same steps as showChannels, with each SeriesInfo2 wrapped in a SeriesItem.
        if (series.isEmpty()) {
            showEmpty(titleView.getText().toString());
            return;
        }
        showContent();
        List items = new ArrayList<>(CollectionUtils5.sizeOrDefault(series, 10));
        for (SeriesInfo2 s : (Iterable<SeriesInfo2>) series) {
            items.add(new SeriesItem(s));
        }
        BaseItemAdapter a = adapter;
        if (a != null) a.submitList(items);
    }

    public final void showEmpty(String categoryName) {
        gk3.w(categoryName, "categoryName");
        loadingIndicator.setVisibility(View.GONE);
        contentRecycler.setVisibility(View.GONE);
        emptyState.setVisibility(View.VISIBLE);
        errorState.setVisibility(View.GONE);
        // A category named Sports gets the title No content in "Sports".
        emptyTitle.setText("No content in \"" + categoryName + "\"");
        emptyDescription.setText("This category is empty. Content will appear here when available.");
    }

    public final void showError(String message) {
        loadingIndicator.setVisibility(View.GONE);
        contentRecycler.setVisibility(View.GONE);
        emptyState.setVisibility(View.GONE);
        errorState.setVisibility(View.VISIBLE);
        errorMessage.setText(message);
    }

    public final void showContent() {
        loadingIndicator.setVisibility(View.GONE);
        contentRecycler.setVisibility(View.VISIBLE);
        emptyState.setVisibility(View.GONE);
        errorState.setVisibility(View.GONE);
    }

    public final void applyColors(ThemeColors2 colors, boolean isRtl, float scale) {
        gk3.w(colors, "colors");
        this.colors = colors;
        this.isRtl = isRtl;
        this.scale = scale;

        // Children inherit this layout direction by default, so the whole screen mirrors for RTL.
        setLayoutDirection(isRtl ? LAYOUT_DIRECTION_RTL : LAYOUT_DIRECTION_LTR);
        setBackgroundColor(colors.backgroundColor);

        titleView.setTextColor(colors.titleColor);
        emptyTitle.setTextColor(colors.textColor);
        emptyDescription.setTextColor(colors.secondaryTextColor);

        StreamGridAdapter a = adapter;
        if (a != null) {
            a.themeColors = colors;
            // notifyDataSetChanged makes the adapter rebind its items so they pick up the new
            // colors.
            a.notifyDataSetChanged();
        }
        updateColumns();
    }

    public final void createAdapter(ThemeColors2 c) {
        StreamGridAdapter a = new StreamGridAdapter(
                new LambdaDispatcher3(this, 4), isRtl, c, scale);
        adapter = a;
        contentRecycler.setAdapter(a);
    }

    /** Picks the grid column count from the screen width and the scaled card width. */
    public final void updateColumns() {
        DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
        // Card width is 150 dp times scale. Density 2.0 and scale 1.0 give 300 px, and a
        // 1080-pixel-wide screen gives 1080 / 300 = 3 before ClickShape.clamp applies the bound 2
        // and the tablet or phone cap. scale must keep cardPx at least 1, or the integer division
        // throws ArithmeticException.
        int cardPx = (int) (150 * dm.density * scale);
        int columns = ClickShape.clamp(dm.widthPixels / cardPx, 2, isTablet ? 3 : 6);
        // A new GridLayoutManager replaces the previous one on every call.
        GridLayoutManager lm = new GridLayoutManager(getContext(), columns);
        contentRecycler.setLayoutManager(lm);
    }

    public final Callback getOnBackClick()      { return onBackClick; }
    public final Function1<String, Unit> getOnChannelClick() { return onChannelClick; }
    public final Function1<String, Unit> getOnMovieClick() { return onMovieClick; }
    public final Callback getOnRefreshClick()   { return onRefreshClick; }
    public final Function1<String, Unit> getOnSeriesClick() { return onSeriesClick; }
    public final Callback getOnSortClick()      { return onSortClick; }

    public final void setOnBackClick(Callback v)      { onBackClick = v; }
    public final void setOnChannelClick(Function1<String, Unit> v) { onChannelClick = v; }
    public final void setOnMovieClick(Function1<String, Unit> v) { onMovieClick = v; }
    public final void setOnRefreshClick(Callback v)   { onRefreshClick = v; }
    public final void setOnSeriesClick(Function1<String, Unit> v) { onSeriesClick = v; }
    public final void setOnSortClick(Callback v)      { onSortClick = v; }

    /** The header buttons: 0 back, 1 sort, 2 refresh, 3 retry (loads again, as refresh does). */
    @Override
    public void onRouterClick(int kind, View view) {
        Callback callback;
        switch (kind) {
            case 0:
                callback = onBackClick;
                break;
            case 1:
                callback = onSortClick;
                break;
            default:
                callback = onRefreshClick;
                break;
        }
        // A click whose callback has not been set yet is ignored.
        if (callback != null) {
            callback.invoke();
        }
    }
}
