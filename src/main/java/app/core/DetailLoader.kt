package app.core

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

internal sealed class DetailLoader {
    object Movie : DetailLoader() {

        internal suspend fun loadMovie(viewModel: MovieDetailViewModel) {
            val tmdb = viewModel.preferencesManager
            val movieRepository = viewModel.contentRepository
            val movieId = viewModel.movieId
            try {
                // Wait up to 1.5 s for the movie to show up in the cache
                val localMovie = movieRepository.getMovieById(movieId) ?: withTimeoutOrNull(1500L) {
                    MovieWatchToggleTask(viewModel).run() as app.core.Movie?
                }

                if (localMovie == null) {
                    Logger2.logger.warn("MovieDetailViewModel", "Movie not found after waiting for cache: $movieId")
                    return
                }

                var movie = localMovie
                val initialBackdrop = movie.backdropUrl
                Logger2.logger.info("[MovieDetailViewModel] Loaded movie from cache: $movieId, detailsFetched: ${movie.detailsFetched}, backdrop: $initialBackdrop")

                // Check if we have all required details from source or enrichment
                val hasLocalPlot = !movie.plot.isNullOrBlank()
                val hasLocalBackdrop = !initialBackdrop.isNullOrBlank()
                val hasLocalDuration = movie.duration != null

                if (!hasLocalPlot || !hasLocalBackdrop || !hasLocalDuration) {
                    Logger2.logger.info("MovieDetailViewModel", "Local movie is missing source details, syncing from provider")
                    viewModel.fetchMovieDetails()
                    // Re-read after the fetch; if the movie is still absent, the earlier cached
                    // copy is kept.
                    movie = movieRepository.getMovieById(movieId) ?: movie
                }

                // Check if translation is enabled and if existing translation matches current target
                val translationEnabled = tmdb.autoTranslateMetadata.first()
                val targetLanguage = tmdb.translationLanguage.first()
                // English counts as no translation: disabled or "en" gives null, while enabled
                // with "de" gives "de".
                val effectiveTarget = if (translationEnabled && targetLanguage != "en") targetLanguage else null

                // Only fetched movies are compared, because an unfetched movie never takes the
                // early return below.
                val needsTranslation = movie.detailsFetched &&
                                       effectiveTarget != null &&
                                       movie.translatedLanguage != effectiveTarget

                val needsTrailerRefetch = movie.detailsFetched && movie.trailerUrl == null

                Logger2.logger.info("MovieDetailViewModel", "[Translation] Cached translatedLanguage: ${movie.translatedLanguage}, target: $effectiveTarget, needsRetranslation: $needsTranslation, needsTrailerFetch: $needsTrailerRefetch")

                // Returns early only when details are present, the translation matches and a
                // trailer exists.
                if (movie.detailsFetched && !needsTranslation && !needsTrailerRefetch) {
                    Logger2.logger.info("MovieDetailViewModel", "Details already fetched with correct translation, using local data only")
                    return
                }

                if (needsTranslation) {
                    Logger2.logger.info("MovieDetailViewModel", "Translation language changed from ${movie.translatedLanguage} to $effectiveTarget, re-fetching")
                }

                // Enrich in the background; skip if enrichment for this movie is already running.
                if (!MovieDetailViewModel.fetchedMovieIds.add(movie.id)) {
                    Logger2.logger.info("MovieDetailViewModel", "API enrichment already in flight for movie: ${movie.id}")
                    return
                }

                // Launched in the companion scope, independent of viewModelScope.
                MovieDetailViewModel.SCOPE.launch {
                    enrichMovie(viewModel, movie, effectiveTarget)
                }
            } catch (ex: Exception) {
                Logger2.logger.warn("MovieDetailViewModel", "Failed to load movie", ex)
            }
        }

        /**
         * The movie's background enrichment: asks its source for the details again. The metadata
         * and translation service is not in the build, so [translateTo] only shows in the log. The
         * in-flight mark is cleared at the end, so a later load can enrich the movie again.
         */
        private suspend fun enrichMovie(viewModel: MovieDetailViewModel, movie: app.core.Movie, translateTo: String?) {
            try {
                Logger2.logger.info("MovieDetailViewModel", "[Translation] Enriching movie ${movie.id}, translateTo: $translateTo")
                viewModel.fetchMovieDetails()
            } catch (e: Exception) {
                Logger2.logger.error("MovieDetailViewModel", "Exception fetching movie info", e)
            } finally {
                MovieDetailViewModel.fetchedMovieIds.remove(movie.id)
            }
        }
    }
    object Series : DetailLoader() {

        internal suspend fun loadSeries(viewModel: SeriesDetailViewModel) {
            val tmdb = viewModel.preferencesManager
            val movieRepository = viewModel.contentRepository
            val seriesId = viewModel.seriesId
            try {
                // Wait up to 1.5 s for the series to show up in the cache
                val localSeries = movieRepository.getSeriesById(seriesId) ?: withTimeoutOrNull(1500L) {
                    viewModel.syncSeriesDetailsCoroutine() as app.core.Series?
                }

                if (localSeries == null) {
                    Logger2.logger.warn("SeriesDetailViewModel", "Series not found: $seriesId")
                    return
                }

                var series = localSeries
                val initialBackdrop = series.backdropUrl
                Logger2.logger.info("SeriesDetailViewModel", "Loaded series from cache: $seriesId, detailsFetched: ${series.detailsFetched}, backdrop: $initialBackdrop")

                val hasLocalPlot = !series.plot.isNullOrBlank()
                val hasLocalBackdrop = !initialBackdrop.isNullOrBlank()
                val hasLocalEpisodes = series.totalEpisodes != 0

                // With complete local details, CoroutineTaskRunner is launched without waiting;
                // otherwise the sync runs inline and the series is re-read.
                if (hasLocalPlot && hasLocalBackdrop && hasLocalEpisodes) {
                    viewModel.viewModelScope.launch {
                        CoroutineTaskRunner().fetchEpisodes(viewModel)
                    }
                } else {
                    viewModel.syncSeriesDetails()
                    // If the series is still absent after the sync, the earlier cached copy is
                    // kept.
                    series = movieRepository.getSeriesById(seriesId) ?: series
                }

                // Check if translation is enabled and if existing translation matches current target
                val translationEnabled = tmdb.autoTranslateMetadata.first()
                val targetLanguage = tmdb.translationLanguage.first()
                // English counts as no translation: disabled or "en" gives null, while enabled
                // with "de" gives "de".
                val effectiveTarget = if (translationEnabled && targetLanguage != "en") targetLanguage else null

                val needsTranslation = series.detailsFetched &&
                                       effectiveTarget != null &&
                                       series.translatedLanguage != effectiveTarget

                val needsTrailerRefetch = series.detailsFetched && series.trailerUrl == null

                Logger2.logger.info("SeriesDetailViewModel", "[Translation] Cached translatedLanguage: ${series.translatedLanguage}, target: $effectiveTarget, needsRetranslation: $needsTranslation, needsTrailerFetch: $needsTrailerRefetch")

                // Returns early only when details are present, the translation matches and a
                // trailer exists.
                if (series.detailsFetched && !needsTranslation && !needsTrailerRefetch) {
                    Logger2.logger.info("SeriesDetailViewModel", "Details already fetched with correct translation, using local data only")
                    return
                }

                if (needsTranslation) {
                    Logger2.logger.info("SeriesDetailViewModel", "Translation language changed from ${series.translatedLanguage} to $effectiveTarget, re-fetching")
                }

                // add returns false when the id is already in the set, so a second load for the
                // same series launches nothing.
                if (!SeriesDetailViewModel.inFlightSeries.add(series.id)) {
                    Logger2.logger.info("SeriesDetailViewModel", "API enrichment already in flight for series: ${series.id}")
                    return
                }

                // Launched in the companion scope, independent of viewModelScope.
                SeriesDetailViewModel.SCOPE.launch {
                    viewModel.fetchAndTranslateSeries(series, effectiveTarget)
                }
            } catch (ex: Exception) {
                Logger2.logger.warn("SeriesDetailViewModel", "Failed to load series", ex)
            }
        }
    }
}
