/*
 * Handles a partial update of a stored source named by the id path parameter. It checks the id and
 * that the source exists, parses the body as StalkerAccountDto, merges it over the stored record
 * and saves it through the repository. Every reply is an ApiResponse JSON envelope: 400 for a
 * missing id or any thrown exception, 404 for an unknown id, 500 when the repository reports
 * failure, otherwise an OK reply holding the saved source's model.
 */
package app.core

import io.ktor.http.HttpStatusCode
import io.ktor.server.application.ApplicationCall
import io.ktor.server.request.receiveText
import io.ktor.util.pipeline.PipelineContext
import java.util.Date
import cyritix.SourceRepository

class UpdateSourceHandler(private val repository: SourceRepository) {
    suspend fun handle(body: PipelineContext<Unit, ApplicationCall>, context: Unit) {
        val call = body.context
        val id = call.parameters["id"]
        if (id == null) {
            JsonResponder.respondJson(call,
                ApiResponse(success = false, error = "Missing source ID"),
                HttpStatusCode.BadRequest
            )
            return
        }

        // The lookup comes before the body is read, so an unknown id gets 404 without any parsing.
        val existing = repository.getSource(id)
        if (existing == null) {
            JsonResponder.respondJson(call,
                ApiResponse(success = false, error = "Source not found"),
                HttpStatusCode.NotFound
            )
            return
        }

        try {
            val text = call.receiveText()
            // Parse errors fall to the catch below and become a 400 reply; every successful update
            // also stamps lastSyncedAt with the current time.
            val dto: StalkerAccountDto = JsonResponder.parser.parse(StalkerAccountDto::class.java, text)
            // Fields missing from the request keep their stored values
            val updated = existing.copy(
                name = dto.name ?: existing.name,
                url = dto.url ?: existing.url,
                username = dto.username ?: existing.username,
                type = dto.type?.let { AppHelpers.toSourceType(it) } ?: existing.type,
                enabled = dto.active ?: existing.enabled,
                lastSyncedAt = Date(),
                epgUrl = dto.epgUrl ?: existing.epgUrl,
                statistics = dto.statistics ?: existing.statistics,
                autoSync = dto.autoSync ?: existing.autoSync,
                allowLiveTv = dto.syncLiveTv ?: existing.allowLiveTv,
                allowVod = dto.syncMovies ?: existing.allowVod,
                allowSeries = dto.syncSeries ?: existing.allowSeries,
            )
            // updateSource returns a Result: failures it reports get 500, while anything it throws
            // reaches the catch and gets 400.
            val result = repository.updateSource(updated)
            result.fold(
                onSuccess = { updatedSource ->
                    JsonResponder.respondJsonOk(call, ApiResponse(success = true, data = updatedSource.toModel()))
                },
                onFailure = {
                    JsonResponder.respondJson(call,
                        ApiResponse(success = false, error = it.message ?: "Failed to update source"),
                        HttpStatusCode.InternalServerError
                    )
                }
            )
        } catch (e: Exception) {
            // Covers reading, parsing, type mapping and the repository call; the reply carries the
            // exception message, or "Invalid request" when that is null.
            app.core.AppLog.error("WebServer: Error updating source", e)
            JsonResponder.respondJson(call,
                ApiResponse(success = false, error = e.message ?: "Invalid request"),
                HttpStatusCode.BadRequest
            )
        }
    }
}
