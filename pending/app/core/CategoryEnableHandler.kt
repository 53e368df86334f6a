package app.core

import io.ktor.http.HttpStatusCode
import io.ktor.server.application.ApplicationCall
import io.ktor.util.pipeline.PipelineContext

class CategoryEnableHandler(
    private val service: ProfileRepository,
    private val enabler: Marker4
) {
    suspend fun handle(pipelineContext: PipelineContext<*, *>) {
        val call = pipelineContext.context as ApplicationCall
        // A missing id is answered with 400 before the profile is resolved.
        val sourceId = call.parameters["id"]
            ?: return call.respondJson(ApiResponse3<Unit>(error = "Missing source ID"), HttpStatusCode.BadRequest)
        val profileId = call.resolveProfileId(service)

        val result = enabler.allowAllCategoriesForSource(profileId, sourceId)
        if (result.isSuccess) {
            call.respondJsonOk(
                ApiResponse3(
                    data = EnabledMessage(message = "All categories enabled"),
                    success = true
                )
            )
        } else {
            // A failure with no exception message falls back to a fixed text. It is always
            // answered with 500.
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
