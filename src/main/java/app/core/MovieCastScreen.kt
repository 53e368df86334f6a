package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cyritix.player.R

/**
 * "movies/bycast/{castName}" (the first commit holds no screen for it): the movies whose cast names
 * the person, from MovieListViewModel's cast query; Enter on one opens its detail.
 */
@Composable
fun MoviesByCastScreen(castName: String, onMovieClick: (String) -> Unit) {
    val viewModel = routeViewModel<MovieListViewModel>()
    val movies by produceState<List<Movie>?>(null, castName) { value = viewModel.moviesByCast(castName) }
    Column(Modifier.fillMaxSize().background(Color(0xFF0B0F1A)).padding(32.dp)) {
        Text(castName, color = Color.White, fontSize = 28.sp, fontWeight = FontWeight.Bold)
        val list = movies
        if (list != null && list.isEmpty()) Text(stringResource(R.string.no_movies_found), color = Color.White)
        if (!list.isNullOrEmpty()) {
            val focus = remember { FocusRequester() }
            LazyColumn(Modifier.padding(top = 16.dp)) {
                items(list) { movie ->
                    val modifier = if (movie === list.first()) Modifier.focusRequester(focus) else Modifier
                    Button({ onMovieClick(movie.id) }, modifier.padding(4.dp)) { Text(movie.name + (movie.year?.let { " ($it)" } ?: "")) }
                    // The rows come in the list's layout, after the screen's effects: the first row takes the focus once it is there.
                    if (movie === list.first()) LaunchedEffect(list) { runCatching { focus.requestFocus() } }
                }
            }
        }
    }
}

/** The Java entry of [MoviesByCastScreen] (the composer of the Java route lambdas). */
object MovieCastScreens {
    @JvmStatic
    fun show(castName: String, onMovieClick: Any?, composer: Any?) {
        @Suppress("UNCHECKED_CAST")
        AppHelpers.compose(composer) { MoviesByCastScreen(castName) { (onMovieClick as Function1<Any?, Any?>).invoke(it) } }
    }
}
