package app.core

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.ScrollScope
import kotlinx.coroutines.delay
import app.core.ApiResult.Error as Failure
import app.core.ApiResult.Success
import app.core.EpgProgram as EpgEntry

/**
 * Coroutine body shared by several actions; [kind] selects the action that runs,
 * [number], [first] and [second] are the values it was created with.
 */
class ActionCoroutine(
    val kind: Int,
    val number: Int,
    val first: Any?,
    val second: Any?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Any? {
    /** The Java form (XtreamEpgSource's short EPG, kind 6): (first, second, number, completion, kind). */
    constructor(first: Any?, second: Any?, number: Int, @Suppress("UNUSED_PARAMETER") completion: Any?, kind: Int) :
        this(kind, number, first, second)

    /** Run as a coroutine body (withContext): the result of the kind. */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): Any? = invoke(scope as Any?)

    /**
     * Dispatches on kind. Kinds 0, 1, 2, 3 and 5 return Unit, and the others return Success or
     * Failure. Only kind 3 reads scope, which must then be a ScrollScope. Only kind 6 is built; the
     * others stand in ActionCoroutineCases.kt (out of the build).
     */
    suspend fun invoke(scope: Any?): Any? = when (kind) {
        6 -> {
            val repository = first as XtreamEpgSource
            try {
                val now = System.currentTimeMillis()
                // The window runs from now to 24 hours later (86,400,000 ms). A null query result
                // counts as an empty list.
                val programs = (repository.service as PluginService).queryEpg(now, now + 86400000, second as String)?.map { entity ->
                    repository.toEpgEntry(entity)
                } ?: emptyList()
                if (programs.isNotEmpty()) {
                    // Caps local results at number entries.
                    Success(programs.take(number))
                } else {
                    // The remote short EPG is tried only when the local query found nothing,
                    // credentials resolve and an HTTP client exists. Every other miss still
                    // returns Success with an empty list, not Failure.
                    val credentials = repository.resolveCredentials()
                    if (credentials != null) {
                        if (repository.httpClient != null) {
                            val derived = repository.fetchShortEpg(credentials, second as String, number)
                            if (derived.isNotEmpty()) {
                                Success(derived)
                            } else Success(emptyList<EpgEntry>())
                        } else {
                            Success(emptyList<EpgEntry>())
                        }
                    } else {
                        Success(emptyList<EpgEntry>())
                    }
                }
            } catch (e: Exception) {
                // Exceptions from either the local or remote path become Failure.
                Failure(e.message, e)
            }
        }
        // The kinds that no caller builds stand in ActionCoroutineCases.kt (kept out of the build).
        else -> throw IllegalArgumentException("ActionCoroutine kind $kind")
    }
}

// Kind 6 reads XtreamEpgSource's static helpers as members.
private fun XtreamEpgSource.toEpgEntry(entity: Any?): EpgEntry = XtreamEpgSource.toEpgEntry(this, entity as EpgDto)

private fun XtreamEpgSource.resolveCredentials(): Credentials? = XtreamEpgSource.resolveCredentials(this)

@Suppress("UNCHECKED_CAST")
private fun XtreamEpgSource.fetchShortEpg(credentials: Credentials, streamId: String, limit: Int): List<EpgEntry> =
    XtreamEpgSource.fetchShortEpg(this, credentials, streamId, limit) as List<EpgEntry>
