/*
 * Serves a route that disallows every category of one source for the resolved profile and replies
 * with an ApiResponse. route only forwards to invoke, which validates the id parameter, resolves
 * the profile, then calls the permission repository.
 */
package app.core

import io.ktor.http.HttpStatusCode
import io.ktor.server.application.ApplicationCall
import io.ktor.util.pipeline.PipelineContext
import app.core.ProfileHelper.resolveProfileId
import app.core.ProfileHelper.respondError
import app.core.ProfileHelper.respondJsonOk
import app.core.MessagePayload as AllCategoriesDisabledException

/**
 * Handler that disables ALL categories of a source for the resolved profile.
 */
class SourceDisableHandler(
    private val profileRepository: ProfileRepository,
    private val permissionRepo: ProfileCategoryPermissionRepo
) : RouteBody() {
    /** The form the routing table (SettingsLambda 7) builds. */
    constructor(profileRepository: ProfileRepository, permissionRepo: Marker4, completion: Any?) :
        this(profileRepository, permissionRepo as ProfileCategoryPermissionRepo)

    override suspend fun route(pipeline: PipelineContext<Unit, ApplicationCall>) = invoke(pipeline)

    suspend operator fun invoke(
        call: PipelineContext<Unit, ApplicationCall>
    ) {
        // A missing id ends the call with a 400 before any profile or repository work.
        val sourceId = call.context.parameters["id"]
            ?: return respondError(
                call.context,
                ApiResponse<Unit>(error = "Missing source ID", success = false),
                HttpStatusCode.BadRequest
            )

        // This is called outside runCatching, so a failure here is not turned into the 500
        // response below.
        val profileId = resolveProfileId(call.context, profileRepository)

        // Any exception from the repository becomes a 500 carrying its message or a fixed
        // fallback; success sends a message payload.
        runCatching { permissionRepo.disallowAllCategoriesForSource(profileId, sourceId) }.fold(
            onSuccess = {
                val result = ApiResponse(
                    success = true,
                    data = AllCategoriesDisabledException("All categories disabled")
                )
                call.context.respondJsonOk(result)
            },
            onFailure = { e ->
                respondError(
                    call.context,
                    ApiResponse<Unit>(error = e.message ?: "Failed to disable all", success = false),
                    HttpStatusCode.InternalServerError
                )
            }
        )
    }
}
