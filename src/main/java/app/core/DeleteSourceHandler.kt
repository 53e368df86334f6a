/*
 * Handles a request to delete a source by its id path parameter. A missing id gets 400, a
 * successful repository call gets 200 with a message, and a failed one gets 500, each as a JSON
 * envelope.
 */
package app.core

import io.ktor.http.HttpStatusCode
import io.ktor.server.application.ApplicationCall
import io.ktor.util.pipeline.PipelineContext

class DeleteSourceHandler(val routes: SourceRepository2) {
    suspend fun handle(call: PipelineContext<Unit, ApplicationCall>) {
        val call2 = call.context
        val id = call2.parameters["id"]

        if (id == null) {
            val response = ApiResponse3<Map<String, String>>(
                success = false,
                error = "Missing source ID"
            )
            JsonResponder.respondJson(call2, response, HttpStatusCode.BadRequest)
            return
        }

        val result = routes.deleteSource(id)

        if (result.isSuccess) {
            val response = ApiResponse3(
                success = true,
                data = mapOf("message" to "Source deleted")
            )
            JsonResponder.respondJsonOk(call2, response)
        } else {
            // A failed Kotlin Result always holds a Throwable, so every failure reaches the 500
            // reply; a null message falls back to the fixed text.
            val exception = result.exceptionOrNull()
            if (exception != null) {
                val response = ApiResponse3<Map<String, String>>(
                    success = false,
                    error = exception.message ?: "Failed to delete source"
                )
                JsonResponder.respondJson(call2, response, HttpStatusCode.InternalServerError)
            }
        }
    }
}
