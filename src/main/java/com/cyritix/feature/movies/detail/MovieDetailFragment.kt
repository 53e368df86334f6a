/*
 * Hosts the movie detail screen. onCreateView builds a MovieDetailView, and onViewCreated gives it
 * a theme and click callbacks that forward either to MovieDetailViewModel or to the hosting route
 * through FragmentRoutes. A Compose overlay shows the parental-lock PIN dialog from the view
 * model's flows. A one-off coroutine refreshes the view model on view creation, and a collector
 * under repeatOnLifecycle feeds the view while it is started. A settings listener refreshes again
 * on favorite or resume changes and is unregistered in onDestroyView, which also drops the view
 * reference.
 */
package com.cyritix.feature.movies.detail

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.cyritix.player.R
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import app.core.ColorHolder
import app.core.FragmentRoutes
import app.core.MovieDetailView
import app.core.MovieDetailCollector
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import app.core.setOnBack
import app.core.setOnCastClick
import app.core.setOnLockClick
import app.core.setOnPlayClick
import app.core.setOnPlayFromBeginningClick
import app.core.setOnRelatedMovieClick
import app.core.setOnRetry
import app.core.setOnTrailerClick
import app.core.setOnWatchListToggle
import app.core.MovieDetailViewModel
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import app.core.PinDialogs
import app.core.ViewModelAction

@AndroidEntryPoint
class MovieDetailFragment : Hilt_MovieDetailFragment() {

    val viewModel: MovieDetailViewModel by viewModels()
    @JvmField var detailView: MovieDetailView? = null
    /**
     * Read from settings_prefs under ui_scale in onViewCreated, or 1.0 when absent.
     */
    private var uiScale = 1.0f

    /**
     * Kept so that the same instance can be unregistered in onDestroyView, and so that it stays
     * reachable while registered.
     */
    private var prefsListener: SharedPreferences.OnSharedPreferenceChangeListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = MovieDetailView(requireContext())
        detailView = view
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        uiScale = requireContext().getSharedPreferences("settings_prefs", Context.MODE_PRIVATE).getFloat("ui_scale", 1.0f)

        val themeColors = createTheme()
        // The theme, RTL flag and scale are applied before any callback is set.
        detailView?.applyTheme(themeColors, resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL, uiScale)

        detailView?.setOnPlayClick { movie ->
            viewModel.playMovie(movie)
        }
        
        // Makes the same call as the play button, but with playFromBeginning set to true.
        detailView?.setOnPlayFromBeginningClick { movie ->
            viewModel.playMovie(movie, playFromBeginning = true)
        }

        detailView?.setOnTrailerClick { trailerId ->
            viewModel.playTrailer(trailerId)
        }

        detailView?.setOnWatchListToggle {
            viewModel.toggleFavorite()
        }

        detailView?.setOnLockClick {
            viewModel.toggleParentalLock()
        }

        // The padlock's PIN dialog (PinDialogs) in the mode lockState gives; submitPin checks the PIN and
        // flips the film's lock, a wrong one shows the error; Cancel or Back is ViewModelAction 0.
        (view as ViewGroup).addView(ComposeView(requireContext()).apply {
            // The composition is disposed together with the fragment's view tree.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // lockReady decides whether the dialog is shown, and lockState gives its mode.
                val visible by viewModel.lockReady.collectAsState()
                val mode by viewModel.lockState.collectAsState()
                val error by viewModel._watchListPending.collectAsState()
                PinDialogs.pinDialog(visible, mode, { pin: String -> viewModel.submitPin(pin) }, ViewModelAction(viewModel, 0), error, { pin: String -> viewModel.createPin(pin) }, null, currentComposer, 0, 0)
            }
        })

        // The hosting route's own ways on: a cast member's films, home, the movie list.
        detailView?.setOnCastClick { movie ->
            FragmentRoutes.runAction(this, "cast", movie.name)
        }
        // Home and list send this fragment to FragmentRoutes with a null argument; only cast
        // passes a value, the movie's name.
        detailView?.onNavigateHome = { FragmentRoutes.runAction(this, "home", null) }
        detailView?.onNavigateToList = { FragmentRoutes.runAction(this, "list", null) }

        // A related movie is loaded into this same view model and view, with no navigation.
        detailView?.setOnRelatedMovieClick { relatedMovieId ->
            viewModel.loadMovie(relatedMovieId)
        }

        detailView?.setOnRetry {
            viewModel.retry()
        }

        detailView?.setOnBack {
            // The on-screen back button goes through the dispatcher, so registered back callbacks
            // run just as they do for the system Back key.
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        // Refreshes once for each view creation, separately from the STARTED-scoped collection
        // below.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.refresh()
        }
        // The first commit's collectors (MovieDetailCollector tag 3 launches them) fill the view while it is started.
        viewLifecycleOwner.lifecycleScope.launch {
            // The collector is cast to the block type that repeatOnLifecycle takes. The block is
            // cancelled below STARTED and launched again when the view is next started.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED, MovieDetailCollector(this@MovieDetailFragment, null, 3) as suspend CoroutineScope.() -> Unit)
        }

        // Listen to prefs for sync (e.g. favorites)
        val prefs = requireContext().getSharedPreferences("settings_prefs", Context.MODE_PRIVATE)
        // Unlike the channel list, there is no resumed check here: any of the three keys triggers
        // a refresh, each in its own view-scoped coroutine.
        prefsListener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
            if ((key == "favorite_channels" || key == "favorite_movies" || key == "resume_entries_json") ) {
                viewLifecycleOwner.lifecycleScope.launch {
                    viewModel.refresh()
                }
            }
        }
        prefs.registerOnSharedPreferenceChangeListener(prefsListener)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Same preferences file and same listener instance as registered, so the removal matches.
        prefsListener?.let {
            requireContext().getSharedPreferences("settings_prefs", Context.MODE_PRIVATE)
                .unregisterOnSharedPreferenceChangeListener(it)
        }
        prefsListener = null
        // Dropping the view reference lets the view be released while the fragment stays alive.
        detailView = null
    }

    /**
     * surfaceMed reuses the surface colour resource, so the two entries always hold the same
     * value.
     */
    fun createTheme(): ColorHolder {
        val context = requireContext()
        return ColorHolder(
            primary = context.getColor(R.color.cyritix_primary),
            primaryVariant = context.getColor(R.color.cyritix_primary_variant),
            accent = context.getColor(R.color.cyritix_accent),
            background = context.getColor(R.color.cyritix_background),
            surface = context.getColor(R.color.cyritix_surface),
            surfaceVariant = context.getColor(R.color.cyritix_surface_variant),
            textPrimary = context.getColor(R.color.cyritix_text_primary),
            textSecondary = context.getColor(R.color.cyritix_text_secondary),
            textTertiary = context.getColor(R.color.cyritix_text_tertiary),
            textOnPrimary = context.getColor(R.color.cyritix_text_on_primary),
            warning = context.getColor(R.color.cyritix_warning),
            error = context.getColor(R.color.cyritix_error),
            inactive = context.getColor(R.color.cyritix_inactive),
            rating = context.getColor(R.color.cyritix_rating),
            surfaceMed = context.getColor(R.color.cyritix_surface)
        )
    }
}
