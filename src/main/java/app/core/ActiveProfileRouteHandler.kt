/*
 * Answers a Ktor request with the active profile as a JSON summary. It reads the first value of
 * the repository's active-profile flow, falls back to the profile with id "default", and replies
 * 404 when neither exists. Any exception is logged and becomes a 500 carrying its message.
 */
package app.core

import io.ktor.http.HttpStatusCode
import io.ktor.server.application.ApplicationCall
import io.ktor.util.pipeline.PipelineContext
import kotlinx.coroutines.flow.first

class ActiveProfileRouteHandler(
    private val profileRepository: ProfileRepository
) {
    suspend fun handle(context: PipelineContext<Unit, ApplicationCall>) {
        try {
            // first() waits for the first emission, and a null emission triggers the default
            // lookup; an empty flow throws and ends in the 500 branch.
            val activeProfile = profileRepository.observeActiveProfile().first()
                ?: profileRepository.getProfile("default")

            if (activeProfile == null) {
                ProfileHelper.respondJson(
                    context.context,
                    ApiResponse<Unit>(error = "No active profile found", success = false),
                    HttpStatusCode.NotFound
                )
                // Returning here keeps a second response from being sent after the 404.
                return
            }

            // Only id, name, avatar and lock state are exposed, with isLocked sent as lock.
            ProfileHelper.respondJsonOk(
                context.context,
                ApiResponse(
                    data = ProfileSummary(
                        id = activeProfile.id,
                        name = activeProfile.name,
                        avatar = activeProfile.avatar,
                        lock = activeProfile.isLocked
                    )
                )
            )
        } catch (e: Exception) {
            Logger2.errorWithCause("WebServer: Error fetching active profile", arrayOf(), e)
            ProfileHelper.respondJson(
                context.context,
                ApiResponse<Unit>(error = e.message ?: "Failed to load active profile", success = false),
                HttpStatusCode.InternalServerError
            )
        }
    }
}
