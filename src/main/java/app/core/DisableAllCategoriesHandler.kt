/*
 * Serves a request that disallows every category for the profile resolved from the call, answering
 * with a success payload or, when the repository call fails, a 500 with the error text.
 */
package app.core

import io.ktor.http.HttpStatusCode
import io.ktor.server.application.ApplicationCall
import io.ktor.util.pipeline.PipelineContext

class DisableAllCategoriesHandler(
    private val profileRepository: ProfileRepository,
    private val optionsRepository: Marker4,
) : RouteBody() {
    /** The form the routing table (SettingsLambda 7) builds. */
    constructor(profileRepository: ProfileRepository, optionsRepository: Marker4, completion: Any?) : this(profileRepository, optionsRepository)

    /**
     * route only delegates to handle, so both entry points behave the same.
     */
    override suspend fun route(pipeline: PipelineContext<Unit, ApplicationCall>) = handle(pipeline)

    suspend fun handle(pipeline: PipelineContext<Unit, ApplicationCall>) {
        val context: ApplicationCall = pipeline.context
        // This call sits outside runCatching, so an exception here propagates instead of producing
        // the JSON error response.
        val profileId = ProfileHelper.resolveProfileId(context, profileRepository)
        // The cast sits inside runCatching, so a repository of another type fails like a failed
        // update and is answered with the 500 response.
        val disableAllCategories = runCatching { (optionsRepository as ProfileCategoryPermissionRepo).disallowAllCategories(profileId) }
        if (disableAllCategories.isFailure) {
            val exceptionOrNull = disableAllCategories.exceptionOrNull()
            if (exceptionOrNull != null) {
                // The exception's message becomes the error text, with a fixed fallback when the
                // message is null.
                ProfileHelper.respondJson(
                    context,
                    ApiResponse3<Unit>(error = exceptionOrNull.message ?: "Failed to disable all", success = false),
                    HttpStatusCode.InternalServerError,
                )
            }
            return
        }
        ProfileHelper.respondJsonOk(
            context,
            ApiResponse3(success = true, data = MessagePayload("All categories disabled for profile")),
        )
    }
}
