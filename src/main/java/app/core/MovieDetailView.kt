/*
 * Builds a movie detail screen: a backdrop hero with gradients, the title and metadata, watch
 * progress, action buttons, horizontal cast and related rows, and loading and error views. The
 * constructor inflates the layout, binds each child view and wires clicks to nullable callback
 * properties, which the host sets directly or through the extension setters at the end. applyTheme
 * must run first, because it stores the colors, RTL flag and scale, builds both row adapters and
 * installs the focus styling. showMovie, setCastList and setRelatedList all depend on that state.
 * showMovie fills the hero and reveals the scroll view, while the list setters diff new items into
 * the adapters.
 */
package app.core

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.load
// The rows' items (cast members, films) under the name the adapters' callbacks give them.
import kotlin.Any as MediaItem
import coil.size.Scale

class MovieDetailView(context: Context) : FrameLayout(context, null, 0) {

    private val rootContainer: FrameLayout
    @JvmField val scrollView: ScrollView
    private val heroContainer: FrameLayout
    private val backdropImage: ImageView
    private val darkOverlay: View
    private val leftGradient: View
    private val bottomGradient: View
    private val backButton: ImageButton
    private val touchNavContainer: LinearLayout
    private val navListButton: ImageButton
    private val navHomeButton: ImageButton
    private val heroContentContainer: LinearLayout

    // Hero section
    private val movieTitle: TextView
    private val lockIcon: ImageView
    private val movieYear: TextView
    private val movieDuration: TextView
    private val movieGenre: TextView
    private val imdbBadge: TextView
    private val movieRating: TextView
    private val moviePlot: TextView
    private val movieFeaturing: TextView
    private val progressContainer: LinearLayout
    private val watchProgress: ProgressBar
    private val watchProgressText: TextView
    private val buttonsContainer: LinearLayout
    private val playButton: Button
    private val playFromBeginningButton: Button
    private val trailerButton: ImageButton
    private val watchListButton: ImageButton
    private val lockButton: ImageButton

    // Cast section
    private val castSection: LinearLayout
    private val castSectionTitle: TextView
    private val castRecyclerView: RecyclerView
    private val castEmptyText: TextView

    // Related section
    private val relatedSection: LinearLayout
    private val relatedSectionTitle: TextView
    private val relatedRecyclerView: RecyclerView
    private val relatedEmptyText: TextView

    // States
    @JvmField val loadingIndicator: ProgressBar
    @JvmField val errorContainer: LinearLayout
    private val errorMessage: TextView
    private val retryButton: Button

    /**
     * Both adapters stay null until the first applyTheme call. Until then, setCastList and
     * setRelatedList skip their adapter update and only toggle visibility.
     */
    private var castAdapter: MediaAdapter? = null
    private var relatedAdapter: MediaAdapter? = null

    /**
     * Stays null until applyTheme runs. While it is null, showMovie stores the movie and returns
     * before rendering anything.
     */
    private var themeColors: ColorHolder? = null
    private var isRightToLeft: Boolean = false
    private var uiScale: Float = 1f

    /**
     * Recomputed on every read, so it always follows the latest uiScale. For example, a display
     * density of 2 with uiScale 1.5 gives 3, so a 12-unit radius becomes 36 px.
     */
    private val scaledDensity: Float
        get() = context.resources.displayMetrics.density * uiScale

    /**
     * Set by showMovie. The Play, Play-from-beginning and Trailer click listeners read it and do
     * nothing while it is null.
     */
    private var movieDetail: Movie? = null

    // Callbacks
    var onPlayClick: ((Movie) -> Unit)? = null
    /**
     * This callback and the Movie-taking ones near it fire only after showMovie has stored a
     * movie. The listeners in init drop earlier clicks through their null check.
     */
    var onPlayFromBeginningClick: ((Movie) -> Unit)? = null
    var onTrailerClick: ((Movie) -> Unit)? = null
    var onWatchListToggle: (() -> Unit)? = null
    var onLockClick: (() -> Unit)? = null
    var onCastClick: ((CastMember) -> Unit)? = null
    var onRelatedMovieClick: ((Movie) -> Unit)? = null
    var onRetry: (() -> Unit)? = null
    var onBack: (() -> Unit)? = null
    var onNavigateHome: (() -> Unit)? = null
    var onNavigateToList: (() -> Unit)? = null

    init {
        // attachToRoot is true, so the inflated views become children of this FrameLayout and the
        // requireViewById calls below can find them. Each of those calls throws if its id is
        // absent from the layout that LayoutResolver picks.
        LayoutInflater.from(context).inflate(
            LayoutResolver.resolveLayout(context, com.cyritix.player.R.layout.movie_detail_screen),
            this,
            true
        )

        // Root
        rootContainer = requireViewById<FrameLayout>(com.cyritix.player.R.id.rootContainer)
        scrollView = requireViewById<ScrollView>(com.cyritix.player.R.id.mainScrollView)

        // Hero
        heroContainer = requireViewById<FrameLayout>(com.cyritix.player.R.id.heroContainer)
        backdropImage = requireViewById<ImageView>(com.cyritix.player.R.id.backdropImage)
        darkOverlay = requireViewById<View>(com.cyritix.player.R.id.darkOverlay)
        leftGradient = requireViewById<View>(com.cyritix.player.R.id.leftGradient)
        bottomGradient = requireViewById<View>(com.cyritix.player.R.id.bottomGradient)
        backButton = requireViewById<ImageButton>(com.cyritix.player.R.id.backButton)

        // Touch nav
        touchNavContainer = requireViewById<LinearLayout>(com.cyritix.player.R.id.touchNavContainer)
        navListButton = requireViewById<ImageButton>(com.cyritix.player.R.id.navListButton)
        navHomeButton = requireViewById<ImageButton>(com.cyritix.player.R.id.navHomeButton)
        heroContentContainer = requireViewById<LinearLayout>(com.cyritix.player.R.id.heroContentContainer)

        // Movie info
        movieTitle = requireViewById<TextView>(com.cyritix.player.R.id.movieTitle)
        lockIcon = requireViewById<ImageView>(com.cyritix.player.R.id.lockIcon)
        movieYear = requireViewById<TextView>(com.cyritix.player.R.id.movieYear)
        movieDuration = requireViewById<TextView>(com.cyritix.player.R.id.movieDuration)
        movieGenre = requireViewById<TextView>(com.cyritix.player.R.id.movieGenre)
        imdbBadge = requireViewById<TextView>(com.cyritix.player.R.id.imdbBadge)
        movieRating = requireViewById<TextView>(com.cyritix.player.R.id.movieRating)
        moviePlot = requireViewById<TextView>(com.cyritix.player.R.id.moviePlot)
        movieFeaturing = requireViewById<TextView>(com.cyritix.player.R.id.movieFeaturing)

        // Progress
        progressContainer = requireViewById<LinearLayout>(com.cyritix.player.R.id.progressContainer)
        watchProgress = requireViewById<ProgressBar>(com.cyritix.player.R.id.watchProgress)
        watchProgressText = requireViewById<TextView>(com.cyritix.player.R.id.watchProgressText)

        // Buttons
        buttonsContainer = requireViewById<LinearLayout>(com.cyritix.player.R.id.buttonsContainer)
        playButton = requireViewById<Button>(com.cyritix.player.R.id.playButton)
        playFromBeginningButton = requireViewById<Button>(com.cyritix.player.R.id.playFromBeginningButton)
        trailerButton = requireViewById<ImageButton>(com.cyritix.player.R.id.trailerButton)
        watchListButton = requireViewById<ImageButton>(com.cyritix.player.R.id.watchListButton)
        lockButton = requireViewById<ImageButton>(com.cyritix.player.R.id.lockButton)

        // Cast
        castSection = requireViewById<LinearLayout>(com.cyritix.player.R.id.castSection)
        castSectionTitle = requireViewById<TextView>(com.cyritix.player.R.id.castSectionTitle)
        castRecyclerView = requireViewById<RecyclerView>(com.cyritix.player.R.id.castRecyclerView)
        castEmptyText = requireViewById<TextView>(com.cyritix.player.R.id.castEmptyText)

        // Related
        relatedSection = requireViewById<LinearLayout>(com.cyritix.player.R.id.relatedSection)
        relatedSectionTitle = requireViewById<TextView>(com.cyritix.player.R.id.relatedSectionTitle)
        relatedRecyclerView = requireViewById<RecyclerView>(com.cyritix.player.R.id.relatedRecyclerView)
        relatedEmptyText = requireViewById<TextView>(com.cyritix.player.R.id.relatedEmptyText)

        // States
        loadingIndicator = requireViewById<ProgressBar>(com.cyritix.player.R.id.loadingIndicator)
        errorContainer = requireViewById<LinearLayout>(com.cyritix.player.R.id.errorContainer)
        errorMessage = requireViewById<TextView>(com.cyritix.player.R.id.errorMessage)
        retryButton = requireViewById<Button>(com.cyritix.player.R.id.retryButton)

        // Setup button click listeners — themed focus set later in applyTheme
        playButton.setOnClickListener { movieDetail?.let { onPlayClick?.invoke(it) } }
        playFromBeginningButton.setOnClickListener { movieDetail?.let { onPlayFromBeginningClick?.invoke(it) } }
        trailerButton.setOnClickListener { movieDetail?.let { onTrailerClick?.invoke(it) } }
        // These callbacks take no movie, so unlike the three listeners above they fire even before
        // showMovie has run.
        watchListButton.setOnClickListener { onWatchListToggle?.invoke() }
        lockButton.setOnClickListener { onLockClick?.invoke() }
        retryButton.setOnClickListener { onRetry?.invoke() }
        backButton.setOnClickListener { onBack?.invoke() }
        navHomeButton.setOnClickListener { onNavigateHome?.invoke() }
        navListButton.setOnClickListener { onNavigateToList?.invoke() }
    }

    /**
     * Applies colors, layout direction and scale to the whole screen. It can run more than once:
     * colors, gradients and focus listeners are replaced on each call, but the row adapters are
     * built only on the first call.
     */
    fun applyTheme(themeColors: ColorHolder, isRightToLeft: Boolean, uiScale: Float) {
        val tc = themeColors
        this.themeColors = tc
        this.isRightToLeft = isRightToLeft
        this.uiScale = uiScale

        UiHelpers.scaleView(this, uiScale)
        // Mirrors the whole view tree for RTL, so start and end gravity and padding in the
        // inflated layout flip with it.
        layoutDirection = if (isRightToLeft) LAYOUT_DIRECTION_RTL else LAYOUT_DIRECTION_LTR
        rootContainer.setBackgroundColor(tc.d)

        val transparent = Color.TRANSPARENT
        val bg = tc.d
        // GradientDrawable draws the first array color at the side the orientation starts from. In
        // LTR, RIGHT_LEFT puts transparent at the right and the solid background at the left edge.
        // In RTL, LEFT_RIGHT mirrors this, so the opaque side stays at the start.
        val grad1 = if (isRightToLeft) GradientDrawable.Orientation.LEFT_RIGHT else GradientDrawable.Orientation.RIGHT_LEFT
        val grad1Colors = intArrayOf(
            transparent,
            withAlpha(bg, 0.1f),
            withAlpha(bg, 0.3f),
            withAlpha(bg, 0.6f),
            withAlpha(bg, 0.85f),
            withAlpha(bg, 0.95f),
            withAlpha(bg, 0.98f),
            bg
        )
        // The seven intermediate stops make the fade nonlinear: alpha rises quickly near the
        // middle and flattens near the solid edge.
        leftGradient.background = GradientDrawable(grad1, grad1Colors)

        // BOTTOM_TOP puts the first color, the solid background, at the bottom and fades to
        // transparent at the top.
        val grad2 = GradientDrawable.Orientation.BOTTOM_TOP
        val grad2Colors = intArrayOf(
            bg,
            withAlpha(bg, 0.8f),
            withAlpha(bg, 0.5f),
            withAlpha(bg, 0.2f),
            transparent
        )
        bottomGradient.background = GradientDrawable(grad2, grad2Colors)

        movieTitle.setTextColor(tc.g)
        movieYear.setTextColor(tc.g)
        movieDuration.setTextColor(tc.g)
        movieGenre.setTextColor(tc.g)
        movieRating.setTextColor(tc.g)
        // The plot keeps 90% of the text color's existing alpha, through withAlpha.
        moviePlot.setTextColor(withAlpha(tc.g, 0.9f))
        movieFeaturing.setTextColor(tc.h)
        watchProgressText.setTextColor(tc.h)

        castSectionTitle.setTextColor(tc.g)
        relatedSectionTitle.setTextColor(tc.g)
        castEmptyText.setTextColor(tc.h)
        relatedEmptyText.setTextColor(tc.h)

        imdbBadge.setBackgroundColor(tc.n)
        imdbBadge.setTextColor(tc.j)

        lockIcon.setColorFilter(tc.l)

        castSectionTitle.text = context.getString(com.cyritix.player.R.string.detail_cast_crew)
        relatedSectionTitle.text = context.getString(com.cyritix.player.R.string.detail_more_like_this)
        castEmptyText.text = context.getString(com.cyritix.player.R.string.detail_no_cast)
        relatedEmptyText.text = context.getString(com.cyritix.player.R.string.detail_no_related_movies)

        // The adapters are built only once, so later applyTheme calls do not pass new colors, RTL
        // or scale to them. The inner themeColors check never fails here, because the field was
        // assigned at the top of this method.
        if (castAdapter == null || relatedAdapter == null) {
            this.themeColors?.let { tc ->
                castAdapter = MediaAdapter(
                    context = context,
                    onItemClick = { item: MediaItem ->
                        if (item is CastMember) onCastClick?.invoke(item)
                    },
                    onItemFocused = { },
                    isRightToLeft = isRightToLeft,
                    themeColors = tc,
                    uiScale = uiScale
                )
                // Gives the horizontal LinearLayoutManager an RTL direction, so items run from the
                // start side without setting reverseLayout.
                castRecyclerView.layoutDirection = if (isRightToLeft) LAYOUT_DIRECTION_RTL else LAYOUT_DIRECTION_LTR
                castRecyclerView.layoutManager = LinearLayoutManager(castRecyclerView.context, LinearLayoutManager.HORIZONTAL, false)
                castRecyclerView.adapter = castAdapter
                // The rows can change size as items are diffed in, so fixed-size optimizations are
                // turned off.
                castRecyclerView.setHasFixedSize(false)

                relatedAdapter = MediaAdapter(
                    context = context,
                    onItemClick = { item: MediaItem ->
                        if (item is Movie) onRelatedMovieClick?.invoke(item)
                    },
                    onItemFocused = { },
                    isRightToLeft = isRightToLeft,
                    themeColors = tc,
                    uiScale = uiScale, marker = 0
                )
                relatedRecyclerView.layoutDirection = if (isRightToLeft) LAYOUT_DIRECTION_RTL else LAYOUT_DIRECTION_LTR
                relatedRecyclerView.layoutManager = LinearLayoutManager(relatedRecyclerView.context, LinearLayoutManager.HORIZONTAL, false)
                relatedRecyclerView.adapter = relatedAdapter
                relatedRecyclerView.setHasFixedSize(false)
            }
        }
        // Themed focus listeners
        playButton.setOnFocusChangeListener { _, focused -> stylePlayButton(focused, tc) }
        // Focus listeners are replaced on every applyTheme call, so each one captures the latest
        // tc rather than an earlier theme.
        playFromBeginningButton.setOnFocusChangeListener { _, focused -> styleActionButton(playFromBeginningButton, focused, tc) }
        trailerButton.setOnFocusChangeListener { _, focused -> styleIconButton(trailerButton, focused, tc) }
        watchListButton.setOnFocusChangeListener { _, focused -> styleIconButton(watchListButton, focused, tc) }
        lockButton.setOnFocusChangeListener { _, focused -> styleIconButton(lockButton, focused, tc) }

        // Apply initial themed state from the current focus of each button
        stylePlayButton(playButton.isFocused, tc)
        // Without this first pass, the buttons would keep their layout backgrounds until their
        // focus first changed. Reading isFocused keeps an already-focused button in its focused
        // style.
        styleActionButton(playFromBeginningButton, playFromBeginningButton.isFocused, tc)
        styleIconButton(trailerButton, trailerButton.isFocused, tc)
        styleIconButton(watchListButton, watchListButton.isFocused, tc)
        styleIconButton(lockButton, lockButton.isFocused, tc)

        // Nav button styling
        val navRadius = 12 * this.scaledDensity
        listOf(backButton, navListButton, navHomeButton).forEach { button ->
            val bg = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                cornerRadius = navRadius
                setColor(withAlpha(tc.e, 0.7f))
                val borderWidth = (2f * scaledDensity).toInt()
                setStroke(borderWidth, withAlpha(tc.h, 0.4f))
            }
            button.background = bg
            button.setColorFilter(tc.h)
        }
    }

    /**
     * Disabling only hides the touch navigation and the back button. The tablet gravity and
     * padding set when enabling are left as they are.
     */
    fun setTouchMode(enabled: Boolean) {
        touchNavContainer.visibility = if (enabled) VISIBLE else GONE
        backButton.visibility = if (enabled) VISIBLE else GONE

        if (enabled) {
            // On tablets, anchor the hero content to the top-start corner and add top padding
            if (CursorUtil.getDeviceType(context) == DeviceType.TABLET) {
                val lp = heroContentContainer.layoutParams as FrameLayout.LayoutParams
                lp.gravity = Gravity.TOP or Gravity.START
                heroContentContainer.layoutParams = lp
                // Uses the raw display density, not scaledDensity, so this padding ignores
                // uiScale. Example: a density of 2.625 gives 42 + 0.5, truncated to 42 px. The top
                // padding is assigned, not added, so repeated calls do not stack.
                val extraTop = (16 * resources.displayMetrics.density + 0.5f).toInt()
                heroContentContainer.setPadding(
                    heroContentContainer.paddingLeft, extraTop,
                    heroContentContainer.paddingRight, heroContentContainer.paddingBottom
                )
            }
        }
    }

    /**
     * The adapter's items are swapped before the diff result is dispatched, so rebinds triggered
     * by the dispatch read the new list. An empty list hides the row and shows the empty-cast text
     * instead.
     */
    fun setCastList(cast: List<CastMember>) {
        castAdapter?.let { adapter ->
            val oldList = adapter.items
            adapter.items = cast
            MediaUtils2.computeDiff(ItemDiffCallback(oldList, cast, 0, false)).dispatchUpdatesTo(adapter)
        }

        castRecyclerView.visibility = if (cast.isNotEmpty()) VISIBLE else GONE
        castEmptyText.visibility = if (cast.isEmpty()) VISIBLE else GONE
    }

    /**
     * Renders [movie] on the detail screen; [isInWatchList] selects the icon of the
     * watch-list button.
     */
    fun showMovie(movie: Movie, isInWatchList: Boolean) {
        // These are unchecked casts, so an element of another type only fails later, where it is
        // read as that type.
        val cast: List<CastMember> = movie.cast as List<CastMember>
        val genre: List<String> = movie.genre as List<String>
        val isLocked: Boolean = movie.isLocked

        movieDetail = movie
        // The movie is stored before this early return, so button clicks work even when nothing is
        // drawn for lack of a theme.
        val tc = themeColors ?: return

        movieTitle.text = movie.movieName

        lockIcon.visibility = if (isLocked) VISIBLE else GONE

        if (movie.year != null) {
            movieYear.text = movie.year.toString()
            movieYear.visibility = VISIBLE
        } else {
            movieYear.visibility = GONE
        }

        val durationStr: String? = movie.formatDuration()
        if (durationStr != null) {
            movieDuration.text = durationStr
            movieDuration.visibility = VISIBLE
        } else {
            movieDuration.visibility = GONE
        }

        // Shows at most two genres. Example: ["Drama", "Crime", "Thriller"] becomes "Drama •
        // Crime". An empty list falls back to the generic movie label.
        val genreText = if (genre.isNotEmpty()) genre.take(2).joinToString(" • ") else context.getString(com.cyritix.player.R.string.detail_genre_movie)
        movieGenre.text = genreText

        // A missing rating is formatted as 0.0, not hidden.
        movieRating.text = String.format(context.getString(com.cyritix.player.R.string.detail_rating_format), movie.rating ?: 0.0)

        // Null and blank plots both fall back to the no-description string.
        moviePlot.text = movie.plot?.let { x -> if (x.isBlank()) null else x } ?: context.getString(com.cyritix.player.R.string.detail_no_description)

        // Lists up to three cast names, comma-separated, inside the featuring string. With no
        // cast, the empty text hides the line below.
        val featuringText = if (cast.isNotEmpty()) {
            context.getString(
                com.cyritix.player.R.string.detail_featuring,
                cast.take(3).joinToString(", ") { x: CastMember -> x.name }
            )
        } else ""
        movieFeaturing.text = featuringText
        movieFeaturing.visibility = if (featuringText.isNotEmpty()) VISIBLE else GONE

        val wp = movie.watchProgress
        val percent = wp?.percentWatched() ?: 0
        // Resume mode needs all three conditions. A movie with progress data but 0% or position 0
        // is treated as unwatched and shows a plain Play button.
        if (wp != null && percent > 0 && wp.positionMs > 0L) {
            progressContainer.visibility = VISIBLE
            watchProgress.progress = percent
            watchProgress.progressTintList = ColorStateList.valueOf(tc.a)
            watchProgressText.text = context.getString(com.cyritix.player.R.string.detail_watched_percent, percent)
            playButton.text = context.getString(com.cyritix.player.R.string.action_resume)
            playFromBeginningButton.text = context.getString(com.cyritix.player.R.string.action_play_from_beginning)
            playFromBeginningButton.visibility = VISIBLE
        } else {
            progressContainer.visibility = GONE
            playButton.text = context.getString(com.cyritix.player.R.string.action_play)
            // The beginning button's text is left unchanged here, because the button is hidden.
            playFromBeginningButton.visibility = GONE
        }

        trailerButton.visibility = if (movie.trailerUrl.isNullOrBlank()) GONE else VISIBLE

        // Prefers a non-blank backdrop URL and falls back to a non-blank poster URL. If both are
        // missing, no load is started and the image view keeps whatever it showed before.
        val backdropUrl = movie.backdropUrl?.takeIf { !it.isBlank() } ?: movie.posterUrl?.takeIf { x -> !x.isBlank() }
        backdropUrl?.let { url ->
            backdropImage.load(url) {
                crossfade(true)
                scale(Scale.FILL)
            }
        }

        watchListButton.setImageResource(
            if (isInWatchList) android.R.drawable.ic_menu_close_clear_cancel
            else android.R.drawable.ic_input_add
        )
        lockButton.setImageResource(
            if (isLocked) android.R.drawable.ic_lock_idle_lock
            else android.R.drawable.ic_lock_lock
        )

        // Showing content hides the loading and error views, so showMovie also ends those states.
        scrollView.visibility = VISIBLE
        loadingIndicator.visibility = GONE
        errorContainer.visibility = GONE

        // Posted so that focus is requested after the scroll view has just become visible and laid
        // out. The play button's focus listener then restyles it as focused.
        playButton.post { playButton.requestFocus() }
    }

    /**
     * Works like setCastList, but for the related row, with its own adapter and diff arguments.
     */
    fun setRelatedList(movies: List<Movie>) {
        relatedAdapter?.let { adapter ->
            val oldList = adapter.items
            adapter.items = movies
            MediaUtils2.computeDiff(ItemDiffCallback(oldList, movies, 8, false)).dispatchUpdatesTo(adapter)
        }

        relatedRecyclerView.visibility = if (movies.isNotEmpty()) VISIBLE else GONE
        relatedEmptyText.visibility = if (movies.isEmpty()) VISIBLE else GONE
    }

    /**
     * Example: with a scaledDensity of 2, the radius is 16 and the border is 4. The inner fill is
     * inset 4 px on each side with a 12 px radius, so its corners stay concentric with the outer
     * white-bordered shape.
     */
    fun stylePlayButton(focused: Boolean, tc: ColorHolder) {
        val radius = 8 * scaledDensity
        val border = (2 * scaledDensity)
        val bg = if (focused) {
            val focusBorder = ShapeFactory.roundedRect(radius, Color.TRANSPARENT, Color.WHITE)
            val inner = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                setColor(tc.a)
                cornerRadius = radius - border
            }
            LayerDrawable(arrayOf(focusBorder, inner)).apply {
                val b = border.toInt()
                // Index 1 is the inner fill. Insetting it by the border width leaves the outer
                // layer's white outline visible as a ring.
                setLayerInset(1, b, b, b, b)
            }
        } else {
            GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                setColor(tc.a)
                cornerRadius = radius
            }
        }
        playButton.background = bg
        // Play button text is always black
        playButton.setTextColor(Color.BLACK)
    }

    /**
     * Uses the same layered focus ring as stylePlayButton, but fills with a translucent version of
     * the theme color: 60% alpha when focused and 40% when not. The text color follows the theme.
     */
    fun styleActionButton(button: Button, focused: Boolean, tc: ColorHolder) {
        val radius = 8 * scaledDensity
        val border = (2 * scaledDensity)
        val bg = if (focused) {
            val focusBorder = ShapeFactory.roundedRect(radius, Color.TRANSPARENT, Color.WHITE)
            val inner = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                setColor(withAlpha(tc.e, 0.6f))
                cornerRadius = radius - border
            }
            LayerDrawable(arrayOf(focusBorder, inner)).apply {
                val b = border.toInt()
                setLayerInset(1, b, b, b, b)
            }
        } else {
            GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                setColor(withAlpha(tc.e, 0.4f))
                cornerRadius = radius
            }
        }
        button.background = bg
        button.setTextColor(tc.g)
    }

    /**
     * Unlike the text buttons, the focused state's outer layer is a solid fill rather than a white
     * outline. Once the inner layer is inset, that fill shows as a colored ring of border width.
     */
    fun styleIconButton(button: ImageButton, focused: Boolean, tc: ColorHolder) {
        val radius = 8 * scaledDensity
        val border = (2 * scaledDensity)
        val bg = if (focused) {
            val focusBorder = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                setColor(tc.a)
                cornerRadius = radius
            }
            val inner = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                setColor(withAlpha(tc.e, 0.6f))
                cornerRadius = radius - border
            }
            LayerDrawable(arrayOf(focusBorder, inner)).apply {
                val b = border.toInt()
                setLayerInset(1, b, b, b, b)
            }
        } else {
            GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                setColor(withAlpha(tc.e, 0.4f))
                cornerRadius = radius
            }
        }
        button.background = bg
        // The icon is tinted with the theme's text color in both states.
        button.setColorFilter(tc.g)
    }

    companion object {
        const val FLAG_NONE = 0

        @JvmStatic
        fun withAlpha(color: Int, alpha: Float): Int {
            // Scales the color's existing alpha rather than replacing it, and truncates. Example:
            // an opaque color at 0.5 gives 255 × 0.5 = 127.5, so alpha 127. A color at alpha 128
            // with 0.5 gives 64. Transparent stays transparent.
            val a = (Color.alpha(color) * alpha).toInt()
            return Color.argb(a, Color.red(color), Color.green(color), Color.blue(color))
        }
    }
}

// The screen sets the view's callbacks through setters.
fun MovieDetailView.setOnPlayClick(action: (Movie) -> Unit) { onPlayClick = action }
fun MovieDetailView.setOnPlayFromBeginningClick(action: (Movie) -> Unit) { onPlayFromBeginningClick = action }
fun MovieDetailView.setOnTrailerClick(action: (Movie) -> Unit) { onTrailerClick = action }
fun MovieDetailView.setOnWatchListToggle(action: () -> Unit) { onWatchListToggle = action }
fun MovieDetailView.setOnLockClick(action: () -> Unit) { onLockClick = action }
fun MovieDetailView.setOnCastClick(action: (CastMember) -> Unit) { onCastClick = action }
fun MovieDetailView.setOnRelatedMovieClick(action: (Movie) -> Unit) { onRelatedMovieClick = action }
/**
 * Each setter replaces the stored callback, so the last call wins. onRetry is invoked by the retry
 * button wired in init.
 */
fun MovieDetailView.setOnRetry(action: () -> Unit) { onRetry = action }
fun MovieDetailView.setOnBack(action: () -> Unit) { onBack = action }
