/*
 * A full-screen series detail page: a hero area with backdrop, title, metadata and action buttons,
 * followed by horizontal cast and related-series rows. applyTheme must run first. It stores the
 * theme, builds both row adapters once, and installs focus listeners that restyle the buttons.
 * bindSeries only fills in content after a theme is stored, and setCastItems and setRelatedItems
 * only update rows whose adapter exists. User actions go out through the nullable callback
 * properties, and a callback left null makes its click do nothing.
 */
package app.core

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.imageLoader
import coil.request.ImageRequest
import coil.size.Scale
import com.cyritix.player.R
import app.core.SeriesInfo2
import app.core.SeriesInfo2 as Media

class SeriesDetailView(context: Context) : FrameLayout(context, null, 0) {
    private val rootContainer: FrameLayout
    private val mainScrollView: ScrollView
    private val backdropImage: ImageView
    private val darkOverlay: View
    private val leftGradient: View
    private val bottomGradient: View
    private val backButton: ImageButton
    private val touchNavContainer: android.widget.LinearLayout
    private val navListButton: ImageButton
    private val navHomeButton: ImageButton
    private val heroContentContainer: android.widget.LinearLayout
    private val seriesTitle: TextView
    private val lockIcon: ImageView
    private val seriesYear: TextView
    private val seriesSeasons: TextView
    private val seriesGenre: TextView
    private val imdbBadge: TextView
    private val seriesRating: TextView
    private val seriesPlot: TextView
    private val seriesFeaturing: TextView
    private val playButton: Button
    private val episodesButton: Button
    private val trailerButton: ImageButton
    private val watchListButton: ImageButton
    private val lockButton: ImageButton
    private val castSectionTitle: TextView
    private val castRecyclerView: RecyclerView
    private val castEmptyText: TextView
    private val relatedSectionTitle: TextView
    private val relatedRecyclerView: RecyclerView
    private val relatedEmptyText: TextView
    private val loadingIndicator: ProgressBar
    private val errorContainer: android.widget.LinearLayout

    /**
     * Both adapters stay null until applyTheme has a theme, so row updates before that only change
     * visibility.
     */
    private var castAdapter: MediaAdapter? = null
    private var relatedAdapter: MediaAdapter? = null
    private var isRtl: Boolean = false
    /**
     * Null until applyTheme runs; bindSeries checks it and binds nothing while it is null.
     */
    private var themeColors: FocusColorSpec? = null
    private var uiScale: Float = 1.0f
    /**
     * Set by bindSeries and read by the play and trailer click handlers.
     */
    private var series: SeriesInfo2? = null
    private var episodeProgress: Episode? = null

    /**
     * Each callback is optional; a null callback turns the matching click into a no-op.
     */
    var onPlayClick: ((Episode) -> Unit)? = null
    var onEpisodesClick: (() -> Unit)? = null
    var onTrailerClick: ((String) -> Unit)? = null
    var onWatchListToggle: (() -> Unit)? = null
    var onLockClick: (() -> Unit)? = null

    @JvmField
    var onCastClick: ((CastMember) -> Unit)? = null
    @JvmField
    var onRelatedSeriesClick: ((Media) -> Unit)? = null

    var onRetry: (() -> Unit)? = null
    var onBack: (() -> Unit)? = null
    var onNavigateHome: (() -> Unit)? = null
    var onNavigateToList: (() -> Unit)? = null

    init {
        val inflater = LayoutInflater.from(context)
        // attachToRoot is true, so the inflated views become children of this view and can be
        // found by id. Each requireViewById throws if the resolved layout lacks that id.
        inflater.inflate(LayoutResolver.resolveLayout(context, R.layout.series_detail_screen), this, true)

        rootContainer = requireViewById<FrameLayout>(R.id.rootContainer)
        mainScrollView = requireViewById<ScrollView>(R.id.mainScrollView)

        val hero = requireViewById<FrameLayout>(R.id.heroContainer)
        backdropImage = requireViewById<ImageView>(R.id.backdropImage)
        darkOverlay = requireViewById<View>(R.id.darkOverlay)
        leftGradient = requireViewById<View>(R.id.leftGradient)
        bottomGradient = requireViewById<View>(R.id.bottomGradient)
        backButton = requireViewById<ImageButton>(R.id.backButton)
        touchNavContainer = requireViewById<android.widget.LinearLayout>(R.id.touchNavContainer)
        navListButton = requireViewById<ImageButton>(R.id.navListButton)
        navHomeButton = requireViewById<ImageButton>(R.id.navHomeButton)
        heroContentContainer = requireViewById<android.widget.LinearLayout>(R.id.heroContentContainer)
        seriesTitle = requireViewById<TextView>(R.id.seriesTitle)
        lockIcon = requireViewById<ImageView>(R.id.lockIcon)
        seriesYear = requireViewById<TextView>(R.id.seriesYear)
        seriesSeasons = requireViewById<TextView>(R.id.seriesSeasons)
        seriesGenre = requireViewById<TextView>(R.id.seriesGenre)
        imdbBadge = requireViewById<TextView>(R.id.imdbBadge)
        seriesRating = requireViewById<TextView>(R.id.seriesRating)
        seriesPlot = requireViewById<TextView>(R.id.seriesPlot)
        seriesFeaturing = requireViewById<TextView>(R.id.seriesFeaturing)
        val buttonsContainer = requireViewById<android.widget.LinearLayout>(R.id.buttonsContainer)
        playButton = requireViewById<Button>(R.id.playButton)
        episodesButton = requireViewById<Button>(R.id.episodesButton)
        trailerButton = requireViewById<ImageButton>(R.id.trailerButton)
        watchListButton = requireViewById<ImageButton>(R.id.watchListButton)
        lockButton = requireViewById<ImageButton>(R.id.lockButton)

        val castSection = requireViewById<android.widget.LinearLayout>(R.id.castSection)
        castSectionTitle = requireViewById<TextView>(R.id.castSectionTitle)
        castRecyclerView = requireViewById<RecyclerView>(R.id.castRecyclerView)
        castEmptyText = requireViewById<TextView>(R.id.castEmptyText)

        val relatedSection = requireViewById<android.widget.LinearLayout>(R.id.relatedSection)
        relatedSectionTitle = requireViewById<TextView>(R.id.relatedSectionTitle)
        relatedRecyclerView = requireViewById<RecyclerView>(R.id.relatedRecyclerView)
        relatedEmptyText = requireViewById<TextView>(R.id.relatedEmptyText)

        loadingIndicator = requireViewById<ProgressBar>(R.id.loadingIndicator)
        errorContainer = requireViewById<android.widget.LinearLayout>(R.id.errorContainer)
        val errorMessage = requireViewById<TextView>(R.id.errorMessage)
        val retryButton = requireViewById<Button>(R.id.retryButton)

        // Play does nothing until a series is bound. With no next episode it hands out a default
        // Episode built from fixed values.
        playButton.setOnClickListener { series?.let { onPlayClick?.invoke(episodeProgress ?: Episode("", 1, 1, "")) } }
        episodesButton.setOnClickListener { onEpisodesClick?.invoke() }
        // An empty string is passed when no series is bound or it has no trailer URL.
        trailerButton.setOnClickListener { onTrailerClick?.invoke(series?.trailerUrl ?: "") }
        watchListButton.setOnClickListener { onWatchListToggle?.invoke() }
        lockButton.setOnClickListener { onLockClick?.invoke() }
        retryButton.setOnClickListener { onRetry?.invoke() }
        backButton.setOnClickListener { onBack?.invoke() }
        navHomeButton.setOnClickListener { onNavigateHome?.invoke() }
        navListButton.setOnClickListener { onNavigateToList?.invoke() }
    }

    /**
     * Pixels per dp with the UI scale applied. For example, density 2.0 and uiScale 1.5 give 3.0,
     * so a 12 dp corner becomes 36 px.
     */
    private val scaledDensity: Float
        get() = context.resources.displayMetrics.density * uiScale

    /**
     * Stores the theme first, so a later bindSeries is no longer skipped. Calling it again
     * restyles the views, but it does not rebind series content.
     */
    fun applyTheme(themeColors: FocusColorSpec, isRtl: Boolean, uiScale: Float) {
        val secondaryTextColor = themeColors.textSecondary
        val textColor = themeColors.textPrimary

        this.themeColors = themeColors
        this.isRtl = isRtl
        this.uiScale = uiScale
        UiHelpers.scaleView(this, uiScale)
        layoutDirection = if (isRtl) android.util.LayoutDirection.RTL else android.util.LayoutDirection.LTR

        rootContainer.setBackgroundColor(themeColors.background)

        // Hero gradient
        val gradientDirection = if (isRtl) GradientDrawable.Orientation.LEFT_RIGHT else GradientDrawable.Orientation.RIGHT_LEFT
        // The first color is transparent and the last is the opaque background. LTR uses
        // RIGHT_LEFT and RTL uses LEFT_RIGHT, so the solid side always sits on the layout's start
        // edge.
        leftGradient.background = GradientDrawable(
            gradientDirection,
            intArrayOf(
                Color.TRANSPARENT,
                themeColors.background.withAlpha(0.1f),
                themeColors.background.withAlpha(0.3f),
                themeColors.background.withAlpha(0.6f),
                themeColors.background.withAlpha(0.85f),
                themeColors.background.withAlpha(0.95f),
                themeColors.background.withAlpha(0.98f),
                themeColors.background
            )
        )
        // BOTTOM_TOP puts the opaque background at the bottom edge, fading to transparent at the
        // top.
        bottomGradient.background = GradientDrawable(
            GradientDrawable.Orientation.BOTTOM_TOP,
            intArrayOf(
                themeColors.background,
                themeColors.background.withAlpha(0.8f),
                themeColors.background.withAlpha(0.5f),
                themeColors.background.withAlpha(0.2f),
                Color.TRANSPARENT
            )
        )

        // Hero texts
        seriesTitle.setTextColor(textColor)
        seriesYear.setTextColor(textColor)
        seriesSeasons.setTextColor(textColor)
        seriesGenre.setTextColor(textColor)
        seriesRating.setTextColor(textColor)
        seriesPlot.setTextColor(textColor.withAlpha(0.9f))
        seriesFeaturing.setTextColor(secondaryTextColor)

        // Section headers
        castSectionTitle.setTextColor(textColor)
        relatedSectionTitle.setTextColor(textColor)
        castEmptyText.setTextColor(secondaryTextColor)
        relatedEmptyText.setTextColor(secondaryTextColor)

        // IMDb badge
        imdbBadge.setBackgroundColor(themeColors.badgeBackground)
        imdbBadge.setTextColor(themeColors.badgeText)

        // Lock icon
        lockIcon.setColorFilter(themeColors.lockTint)

        // Section titles with translations
        castSectionTitle.text = context.getString(R.string.detail_cast_crew)
        relatedSectionTitle.text = context.getString(R.string.detail_more_like_this)
        castEmptyText.text = context.getString(R.string.detail_no_cast)
        relatedEmptyText.text = context.getString(R.string.detail_no_related_series)
        episodesButton.text = context.getString(R.string.series_episodes)

        // Read back from the field just set, so it is never null here.
        val themeCapture = this.themeColors

        // Cast and related adapters
        if (castAdapter == null || relatedAdapter == null) {
            themeCapture?.let { theme ->
                castAdapter = MediaAdapter(context, SeriesCallbackHandler(this, 0), LabelProvider(18), isRtl, theme, uiScale, 0.toByte())
                castRecyclerView.layoutDirection = if (isRtl) LAYOUT_DIRECTION_RTL else LAYOUT_DIRECTION_LTR
                castRecyclerView.layoutManager = LinearLayoutManager(castRecyclerView.context, RecyclerView.HORIZONTAL, false)
                castRecyclerView.adapter = castAdapter
                castRecyclerView.setHasFixedSize(false)

                relatedAdapter = MediaAdapter(context, SeriesCallbackHandler(this, 1), LabelProvider(18), isRtl, theme, uiScale)
                relatedRecyclerView.layoutDirection = if (isRtl) LAYOUT_DIRECTION_RTL else LAYOUT_DIRECTION_LTR
                relatedRecyclerView.layoutManager = LinearLayoutManager(relatedRecyclerView.context, RecyclerView.HORIZONTAL, false)
                relatedRecyclerView.adapter = relatedAdapter
                relatedRecyclerView.setHasFixedSize(false)
            }
        }

        // Focus listeners
        val t = themeColors
        playButton.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus -> stylePlayButton(hasFocus, t) }
        episodesButton.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus -> styleEpisodesButton(hasFocus, t) }
        trailerButton.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus -> styleIconButton(trailerButton, hasFocus, t) }
        watchListButton.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus -> styleIconButton(watchListButton, hasFocus, t) }
        lockButton.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus -> styleIconButton(lockButton, hasFocus, t) }

        // Initial styling
        stylePlayButton(playButton.isFocused, themeColors)
        styleEpisodesButton(episodesButton.isFocused, themeColors)
        styleIconButton(trailerButton, trailerButton.isFocused, themeColors)
        styleIconButton(watchListButton, watchListButton.isFocused, themeColors)
        styleIconButton(lockButton, lockButton.isFocused, themeColors)

        // Nav buttons
        val cornerPx = 12 * scaledDensity
        val navButtons: List<ImageButton> = listOf(backButton, navListButton, navHomeButton)
        for (btn in navButtons) {
            btn.background = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                cornerRadius = cornerPx
                setColor(themeColors.surface.withAlpha(0.7f))
                setStroke((2 * scaledDensity).toInt(), secondaryTextColor.withAlpha(0.4f))
            }
            btn.setColorFilter(secondaryTextColor)
        }
    }

    /**
     * Focused, the accent layer fills the bounds and the surface layer is inset by the stroke
     * width, so a stroke-wide accent ring shows around it. The inner radius is reduced by the same
     * amount to keep the curves parallel. For example, at 2.0 px per dp the corner is 16 px, the
     * inset 4 px and the inner corner 12 px.
     */
    private fun styleEpisodesButton(isFocused: Boolean, theme: FocusColorSpec) {
        val cornerPx = 8 * scaledDensity
        val strokeWidthPx = 2 * scaledDensity

        // Focused: accent-colored border layer under an inset surface layer
        val bgDrawable = if (isFocused) {
            LayerDrawable(arrayOf<Drawable>(
                ShapeFactory.createShape(GradientDrawable.RECTANGLE).apply {
                    setColor(theme.accent); cornerRadius = cornerPx
                },
                GradientDrawable().apply {
                    shape = GradientDrawable.RECTANGLE
                    setColor(theme.surface.withAlpha(0.6f))
                    cornerRadius = cornerPx - strokeWidthPx
                }
            )).apply { setLayerInset(1, strokeWidthPx.toInt(), strokeWidthPx.toInt(), strokeWidthPx.toInt(), strokeWidthPx.toInt()) }
        } else {
            ShapeFactory.createShape(GradientDrawable.RECTANGLE).apply {
                setColor(theme.surface.withAlpha(0.4f)); cornerRadius = cornerPx
            }
        }

        episodesButton.background = bgDrawable
        episodesButton.setTextColor(theme.textPrimary)
    }

    /**
     * Same layering and sizes as the episodes button, but it tints the icon instead of setting a
     * text color.
     */
    private fun styleIconButton(button: ImageButton, isFocused: Boolean, theme: FocusColorSpec) {
        val cornerPx = 8 * scaledDensity
        val strokeWidthPx = 2 * scaledDensity

        val bgDrawable = if (isFocused) {
            LayerDrawable(arrayOf<Drawable>(
                ShapeFactory.createShape(GradientDrawable.RECTANGLE).apply {
                    setColor(theme.accent); cornerRadius = cornerPx
                },
                GradientDrawable().apply {
                    shape = GradientDrawable.RECTANGLE
                    setColor(theme.surface.withAlpha(0.6f))
                    cornerRadius = cornerPx - strokeWidthPx
                }
            )).apply { setLayerInset(1, strokeWidthPx.toInt(), strokeWidthPx.toInt(), strokeWidthPx.toInt(), strokeWidthPx.toInt()) }
        } else {
            ShapeFactory.createShape(GradientDrawable.RECTANGLE).apply {
                setColor(theme.surface.withAlpha(0.4f)); cornerRadius = cornerPx
            }
        }

        button.background = bgDrawable
        // Resets the icon tint to the primary text color in both focus states.
        button.setColorFilter(theme.textPrimary)
    }

    /**
     * The fill is the accent color in both states. When focused, the accent layer is inset by the
     * stroke width over a rounded-rect layer from ShapeFactory.
     */
    private fun stylePlayButton(isFocused: Boolean, theme: FocusColorSpec) {
        val cornerPx = 8 * scaledDensity
        val strokeWidthPx = 2 * scaledDensity

        val bgDrawable = if (isFocused) {
            LayerDrawable(arrayOf<Drawable>(
                ShapeFactory.roundedRect(cornerPx, Color.TRANSPARENT, Color.WHITE),
                ShapeFactory.createShape(GradientDrawable.RECTANGLE).apply {
                    setColor(theme.accent); cornerRadius = cornerPx - strokeWidthPx
                }
            )).apply { setLayerInset(1, strokeWidthPx.toInt(), strokeWidthPx.toInt(), strokeWidthPx.toInt(), strokeWidthPx.toInt()) }
        } else {
            ShapeFactory.createShape(GradientDrawable.RECTANGLE).apply {
                setColor(theme.accent); cornerRadius = cornerPx
            }
        }

        playButton.background = bgDrawable
        // The label stays black whether focused or not, against the accent fill.
        playButton.setTextColor(Color.BLACK)
    }

    /**
     * The old list is taken before the swap so the diff compares old against new. It is then
     * dispatched to the adapter, which already holds the new list.
     */
    fun setCastItems(items: List<CastMember>) {
        val adapter = castAdapter
        if (adapter != null) {
            val oldList = adapter.items
            adapter.items = items
            val diffResult = MediaUtils2.computeDiff(
                ItemDiffCallback(oldList, items, 11, false)
            )
            diffResult.dispatchUpdatesTo(adapter)
        }
        // An empty list hides the row and shows the empty text. A non-empty list does the reverse,
        // even if the adapter does not exist yet.
        castRecyclerView.visibility = if (items.isNotEmpty()) View.VISIBLE else View.GONE
        castEmptyText.visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
    }

    /**
     * Works like setCastItems for the related row.
     */
    fun setRelatedItems(items: List<Media>) {
        val adapter = relatedAdapter
        if (adapter != null) {
            val oldList = adapter.items
            adapter.items = items
            val diffResult = MediaUtils2.computeDiff(
                ItemDiffCallback(oldList, items, 9, false)
            )
            diffResult.dispatchUpdatesTo(adapter)
        }
        relatedRecyclerView.visibility = if (items.isNotEmpty()) View.VISIBLE else View.GONE
        relatedEmptyText.visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
    }

    /**
     * Series and next episode are stored before the theme check, so Play and Trailer clicks use
     * them even when the views are not yet filled in.
     */
    fun bindSeries(series: SeriesInfo2, isInWatchList: Boolean, nextEpisode: Episode?, hasResume: Boolean) {
        // Unchecked cast; the elements are read later as CastMember for the featuring line.
        val cast = series.cast as List<CastMember>
        val genre = series.genre
        val isLocked = series.isLocked

        this.series = series
        this.episodeProgress = nextEpisode

        // Nothing is bound until a theme has been applied
        if (this.themeColors == null) return

        seriesTitle.text = series.name
        lockIcon.visibility = if (isLocked) View.VISIBLE else View.GONE

        val year = series.year
        if (year != null) {
            seriesYear.text = year.toString()
            seriesYear.visibility = View.VISIBLE
        } else {
            seriesYear.visibility = View.GONE
        }

        // The season count both picks the plural form and fills its placeholder.
        val totalSeasons = series.totalSeasons
        seriesSeasons.text = context.resources.getQuantityString(
            R.plurals.seasons_count,
            totalSeasons,
            totalSeasons
        )

        // Shows at most the first two genres, joined by a bullet. For example, Drama, Crime and
        // Thriller become "Drama • Crime". An empty list falls back to a generic label.
        seriesGenre.text = if (genre.isNotEmpty()) {
            genre.take(2).joinToString(" \u2022 ")
        } else {
            context.getString(R.string.detail_genre_series)
        }

        val ratingFormat = context.getString(R.string.detail_rating_format)
        // A missing rating is formatted as 0.0.
        seriesRating.text = String.format(ratingFormat, series.rating ?: 0.0)

        // A null or blank plot both fall back to the no-description text.
        seriesPlot.text = series.plot?.let { if (it.isBlank()) null else it }
            ?: context.getString(R.string.detail_no_description)

        // Names up to three actors, in list order. With no cast the text is empty and the line is
        // hidden.
        val featuring = if (cast.isNotEmpty()) {
            context.getString(R.string.detail_featuring, cast.take(3).joinToString(", ") { it.actorName })
        } else {
            ""
        }
        seriesFeaturing.text = featuring
        seriesFeaturing.visibility = if (featuring.isNotEmpty()) View.VISIBLE else View.GONE

        // The resume label with season and episode numbers needs both hasResume and a next
        // episode. Otherwise the label is plain play.
        if (hasResume && nextEpisode != null) {
            playButton.text = context.getString(
                R.string.action_resume_episode,
                nextEpisode.seasonNumber,
                nextEpisode.episodeNumber
            )
        } else {
            playButton.text = context.getString(R.string.action_play)
        }

        trailerButton.visibility = if (series.trailerUrl != null && series.trailerUrl?.isBlank() == false) View.VISIBLE else View.GONE

        // Prefer the backdrop, fall back to the poster
        val backdropUrl = series.backdropUrl?.let { if (it.isBlank()) null else it }
        val posterUrl = series.posterUrl?.let { if (it.isBlank()) null else it }
        val imageUrl = backdropUrl ?: posterUrl

        if (imageUrl != null && !imageUrl.isBlank()) {
            // Coil loads the image into the view asynchronously, crossfading in and filling the
            // view's bounds.
            backdropImage.context.imageLoader.enqueue(
                ImageRequest.Builder(backdropImage.context).data(imageUrl).target(backdropImage).crossfade(true).scale(Scale.FILL).build()
            )
        }

        // The watch-list icon switches between remove and add, depending on whether the series is
        // already in the list.
        watchListButton.setImageResource(
            if (isInWatchList) android.R.drawable.ic_menu_close_clear_cancel else android.R.drawable.ic_input_add
        )
        lockButton.setImageResource(
            if (isLocked) android.R.drawable.ic_lock_idle_lock else android.R.drawable.ic_lock_lock
        )

        // A successful bind switches the screen from loading or error to content.
        mainScrollView.visibility = View.VISIBLE
        loadingIndicator.visibility = View.GONE
        errorContainer.visibility = View.GONE

        // Focus is requested through post, so it happens after the current UI work. That focus
        // also triggers the play button's focused style.
        playButton.post { playButton.requestFocus() }
    }

    /** Shows the screen's state: the series once it has loaded, with its first episode as the one to play. */
    fun submitUiState(state: SeriesDetailUiState) {
        // Anything other than a SeriesInfo2 is ignored. hasResume is always false here, so the
        // play label never shows the resume text from this path.
        val series = state.series as? SeriesInfo2 ?: return
        bindSeries(series, state.isInWatchList, state.episodes.firstOrNull(), false)
    }

    fun setTouchMode(isTouchMode: Boolean) {
        if (isTouchMode) {
            backButton.visibility = View.VISIBLE
            touchNavContainer.visibility = View.VISIBLE

            // On tablets in touch mode, the hero content moves to the top-start corner with a 16
            // dp top padding.
            if (context.getDeviceType() == DeviceType.TABLET) {
                val params = heroContentContainer.layoutParams as FrameLayout.LayoutParams
                params.gravity = Gravity.START or Gravity.TOP
                heroContentContainer.layoutParams = params

                // Uses the raw density without uiScale and rounds to the nearest pixel. For
                // example, density 2.0 gives 32.5, which becomes 32.
                val topPadding = (16 * resources.displayMetrics.density + 0.5f).toInt()
                heroContentContainer.setPadding(
                    heroContentContainer.paddingLeft,
                    topPadding,
                    heroContentContainer.paddingRight,
                    heroContentContainer.paddingBottom
                )
            }
        } else {
            // Leaving touch mode only hides the touch controls and does not undo the tablet
            // gravity or padding.
            backButton.visibility = View.GONE
            touchNavContainer.visibility = View.GONE
        }
    }

    /**
     * Alpha is scaled and truncated while RGB is kept. For example, an opaque color (255) at 0.85
     * gives 216.75, stored as 216.
     */
    companion object {
        /** Returns this color with its alpha channel multiplied by [factor]. */
        @JvmStatic
        fun Int.withAlpha(factor: Float): Int =
            Color.argb((Color.alpha(this) * factor).toInt(), Color.red(this), Color.green(this), Color.blue(this))
    }
}
