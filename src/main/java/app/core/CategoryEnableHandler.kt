/*
 * Serves a request to enable every category of one source for a profile. It reads the "id"
 * parameter, resolves the profile through ProfileHelper with the repository, and calls
 * allowAllCategoriesForSource on the enabler. Success answers with a JSON message; a missing id
 * answers 400, and a failed call answers 500.
 */
package app.core

import io.ktor.http.HttpStatusCode
import io.ktor.server.application.ApplicationCall
import io.ktor.util.pipeline.PipelineContext
import app.core.ProfileHelper.resolveProfileId
import app.core.ProfileHelper.respondJson
import app.core.ProfileHelper.respondJsonOk

class CategoryEnableHandler(
    private val service: ProfileRepository,
    private val enabler: Marker4
) : RouteBody() {
    /** The form the routing table (SettingsLambda 7) builds. */
    constructor(service: ProfileRepository, enabler: Marker4, completion: Any?) : this(service, enabler)

    /**
     * Routing reaches the logic only through this forward to handle.
     */
    override suspend fun route(pipeline: PipelineContext<Unit, ApplicationCall>) = handle(pipeline)

    suspend fun handle(pipelineContext: PipelineContext<*, *>) {
        val call = pipelineContext.context as ApplicationCall
        // A missing id returns 400 before any profile lookup happens.
        val sourceId = call.parameters["id"]
            ?: return call.respondJson(ApiResponse3<Unit>(success = false, error = "Missing source ID"), HttpStatusCode.BadRequest)
        val profileId = call.resolveProfileId(service)

        // runCatching also catches a failed cast of enabler, so that case answers 500 like any
        // other error.
        val result = runCatching { (enabler as ProfileCategoryPermissionRepository).allowAllCategoriesForSource(profileId, sourceId) }
        if (result.isSuccess) {
            call.respondJsonOk(
                ApiResponse3(
                    data = MessagePayload(message = "All categories enabled"),
                    success = true
                )
            )
        } else {
            call.respondJson(
                ApiResponse3<Unit>(
                    success = false,
                    error = result.exceptionOrNull()?.message ?: "Failed to enable all"
                ),
                HttpStatusCode.InternalServerError
            )
        }
    }
}
