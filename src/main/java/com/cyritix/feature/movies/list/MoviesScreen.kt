package com.cyritix.feature.movies.list

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalView
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import app.core.MovieListViewModel
import app.core.MovieNavEvent
import app.core.ViewModelCallback
import app.core.VoiceSearchPanel
import app.core.ex2
import app.core.Callback
import com.cyritix.player.R

/**
 * A key press or a voice command as the key interceptor hands it to the movie screen: the key code,
 * its action (ACTION_DOWN or ACTION_UP) and, for a voice command, its text ("up", "search:...").
 */
data class KeyEvent(val keyCode: Int, val action: Int, val text: String? = null) {
    companion object {
        const val ACTION_DOWN = android.view.KeyEvent.ACTION_DOWN
        const val ACTION_UP = android.view.KeyEvent.ACTION_UP
    }
}

/**
 * The movie screen's Compose layer above the grid: it carries out the view model's requests on the
 * fragment navigation graph (a movie opens its detail, the menu goes back, search opens the search
 * screen), and shows the voice search's results panel once the recogniser has answered: a match
 * chosen opens the film, Back closes the panel.
 */
@Composable
fun MoviesScreen(viewModel: MovieListViewModel, isDark: Boolean, language: String) {
    val view = LocalView.current
    LaunchedEffect(viewModel) {
        viewModel.navigationEvents.collect { event ->
            val navController = runCatching { view.findNavController() }.getOrNull() ?: return@collect
            when (event) {
                is MovieNavEvent.Player ->
                    navController.navigate(R.id.action_movies_to_movie_detail, bundleOf("movieId" to event.movieId))
                MovieNavEvent.Menu -> navController.navigateUp()
                MovieNavEvent.Search -> navController.navigate(R.id.search_dest)
                is MovieNavEvent.PunchThrough -> Unit
            }
        }
    }
    val listening by viewModel.isListening.collectAsState()
    val heard by viewModel.voiceQuery.collectAsState()
    val matches by viewModel.voiceMatches.collectAsState()
    if (heard.isNotEmpty() && !listening) {
        VoiceSearchPanel.Panel(1, heard, matches, ex2 { match ->
            // The first commit's match path (ViewModelCallback's default case) keeps the film as the grid's focus.
            ViewModelCallback(viewModel, 7).invoke(match)
            viewModel.lastMatch.value?.let { viewModel.navigateToPlayer(it) }
        }, Callback { viewModel.clearVoiceState() })
    }
}
