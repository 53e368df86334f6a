package app.core

import kotlinx.coroutines.tasks.await
import app.core.b98
import app.core.lp1
import app.core.mn2
import app.core.mp1

/**
 * App Check token management utility.
 */
class AppCheckTokens {

    /**
     * The cast throws ClassCastException when this object is built if the lookup returns another
     * type.
     */
    private val appCheck: mp1 =
        mn2.c()
            .b(mp1::class.java)
                as mp1

    /**
     * Force-refreshes the App Check token, bypassing the SDK's cache.
     * Returns the new token string, or null if the refresh failed.
     */
    suspend fun forceRefreshToken(): String? {
        return try {
            // Only the first lp1 argument differs from getToken.
            val tokenResult = appCheck.j.f(appCheck.h, lp1(true, 0, appCheck)).await()
            tokenResult.a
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
            val tokenResult = appCheck.j.f(appCheck.h, lp1(false, 0, appCheck)).await()
            tokenResult.a
        } catch (e: Exception) {
            b98.a.A("Failed to get App Check token", e)
            null
        }
    }
}
