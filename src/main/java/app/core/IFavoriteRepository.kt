package app.core

import kotlinx.coroutines.flow.Flow

/** A profile's favorite channels, movies, series and episodes. */
interface IFavoriteRepository {
    suspend fun addFavorite(profileId: String, contentId: String, contentType: MediaType): Result<Unit>

    suspend fun removeFavorite(profileId: String, contentId: String): Result<Unit>

    suspend fun toggleFavorite(profileId: String, contentId: String, contentType: MediaType): Result<Boolean>
}
