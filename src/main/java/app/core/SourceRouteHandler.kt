/*
 * Serves one lookup: it reads the id request parameter, queries SourceRepository and answers with
 * an ApiResponse serialized as JSON.
 */
package app.core

import io.ktor.http.HttpStatusCode
import io.ktor.server.application.ApplicationCall
import io.ktor.server.application.call
import io.ktor.util.pipeline.PipelineContext
import cyritix.SourceRepository
import app.core.JsonResponder.respondJson
import app.core.JsonResponder.respondJsonOk

/**
 * Responds with the source named by the `id` request parameter.
 */
class SourceRouteHandler(private val repository: SourceRepository) {

    suspend fun handle(context: PipelineContext<Unit, ApplicationCall>) {
        val call = context.call
        
        // A missing id answers 400 and returns before the repository is queried.
        val id = call.parameters["id"] ?: run {
            call.respondJson(ApiResponse<Unit>(success = false, error = "Missing source ID"), HttpStatusCode.BadRequest)
            return
        }

        // A null result means 404; a found source is sent after toModel conversion.
        val source = repository.getSource(id)
        if (source != null) {
            call.respondJsonOk(ApiResponse(success = true, data = source.toModel()))
        } else {
            call.respondJson(ApiResponse<Unit>(success = false, error = "Source not found"), HttpStatusCode.NotFound)
        }
    }
}
