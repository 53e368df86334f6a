package com.cyritix.feature.movies.list

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalView
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import app.core.MovieListViewModel
import app.core.MovieNavEvent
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
 * screen). It draws nothing itself.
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
}
