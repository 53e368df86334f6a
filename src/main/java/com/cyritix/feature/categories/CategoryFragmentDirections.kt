package com.cyritix.feature.categories

import android.os.Bundle
import androidx.navigation.NavDirections
import com.cyritix.player.R

/** The navigation actions that leave the category screen, with their arguments. */
object CategoryFragmentDirections {

    private class Action(override val actionId: Int, override val arguments: Bundle) : NavDirections

    /** Opens the detail screen of a movie. */
    fun actionCategoryFragmentToMovieDetailFragmentCompose(movieId: String): NavDirections =
        Action(R.id.action_category_to_movie_detail, Bundle().apply { putString("movieId", movieId) })

    /** Opens the detail screen of a series. */
    fun actionCategoryFragmentToSeriesDetailFragmentCompose(seriesId: String): NavDirections =
        Action(R.id.action_category_to_series_detail, Bundle().apply { putString("seriesId", seriesId) })
}
