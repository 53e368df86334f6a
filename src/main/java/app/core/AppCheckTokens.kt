package app.core

import kotlinx.coroutines.tasks.await
import app.core.b98
import com.google.firebase.FirebaseApp
import com.google.firebase.appcheck.FirebaseAppCheck

/**
 * App Check token management utility.
 */
class AppCheckTokens {

    /**
     * The cast throws ClassCastException when this object is built if the lookup returns another
     * type.
     */
    private val appCheck: FirebaseAppCheck =
        FirebaseApp.getInstance()
            .get(FirebaseAppCheck::class.java)
                as FirebaseAppCheck

    /**
     * Force-refreshes the App Check token, bypassing the SDK's cache.
     * Returns the new token string, or null if the refresh failed.
     */
    suspend fun forceRefreshToken(): String? {
        return try {
            // Only the forceRefresh argument differs from getToken.
            val tokenResult = appCheck.getToken(true).await()
            tokenResult.token
        } catch (e: Exception) {
            b98.a.A("Failed to force refresh App Check token", e)
            null
        }
    }

    /**
     * Requests the current App Check token (or a fresh one if expired).
     * Returns the token string, or null if retrieval failed.
     */
    suspend fun getToken(): String? {
        return try {
            val tokenResult = appCheck.getToken(false).await()
            tokenResult.token
        } catch (e: Exception) {
            b98.a.A("Failed to get App Check token", e)
            null
        }
    }
}
