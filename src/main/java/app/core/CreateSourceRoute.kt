/*
 * Creates a media source from a POST body: the raw body is read as text in the request's charset,
 * parsed into a CreateSourceRequest, and copied into a new Source with a random UUID id, fresh
 * timestamps and the "default" profile. The source is then stored through the repository. A
 * success result answers 201 Created with the converted source and then starts an updateSource
 * call for the stored record on the IO dispatcher, after the reply. A failure result answers 500
 * with its message. Any exception on the way, such as a malformed header, a missing body or
 * unparsable JSON, is logged and answered as 400.
 */
package app.core

import io.ktor.http.BadContentTypeFormatException
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpStatusCode
import io.ktor.server.application.ApplicationCall
import io.ktor.server.plugins.BadRequestException
import io.ktor.server.plugins.CannotTransformContentToTypeException
import io.ktor.server.request.receiveNullable
import io.ktor.server.request.contentCharset
import io.ktor.util.pipeline.PipelineContext
import io.ktor.util.reflect.typeInfo
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.core.readText
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Date
import java.util.UUID
import cyritix.SourceRepository

/**
 * Handles POST /api/sources - creates a new media source.
 */
class CreateSourceRoute(
    private val sourceRepository: SourceRepository2
) {
    suspend operator fun invoke(context: PipelineContext<Unit, ApplicationCall>, subject: Unit) {
        Logger2.debug("WebServer: POST /api/sources called")

        try {
            val call = context.context
            // Without a charset parameter the body is decoded as UTF-8. A malformed Content-Type
            // becomes a BadRequestException, which the outer catch turns into a 400 carrying that
            // message.
            val charset = try {
                call.request.contentCharset() ?: Charsets.UTF_8
            } catch (e: BadContentTypeFormatException) {
                throw BadRequestException(
                    "Illegal Content-Type format: ${call.request.headers[HttpHeaders.ContentType]}", e)
            }
            // The body is taken as a raw channel so this code decodes it with the charset chosen
            // above. A null body throws, and that also ends as a 400.
            val bodyChannel = call.receiveNullable<ByteReadChannel>()
                ?: throw CannotTransformContentToTypeException(typeInfo<ByteReadChannel>().kotlinType!!)
            // The whole remaining body is read into memory before parsing.
            val bodyText = bodyChannel.readRemaining().readText(charset)
            val request = WebServerSupport.json.parse(CreateSourceRequest::class.java, bodyText) as CreateSourceRequest

            Logger2.debug("WebServer: Creating source: name=${request.name}, type=${request.type}, url=${request.url}")

            // The id and both timestamps are made here, never taken from the request. The two
            // Date() calls are separate, so the timestamps can differ by a millisecond.
            val source = Source(
                id = UUID.randomUUID().toString(),
                name = request.name,
                type = AppHelpers.toSourceType(request.type),
                url = request.url,
                userAgent = request.userAgent,
                password = request.password,
                epgUrl = request.epgUrl,
                username = request.username,
                autoSync = request.autoSync,
                allowLiveTv = request.syncLiveTv,
                allowVod = request.syncMovies,
                allowSeries = request.syncSeries,
                createdAt = Date(),
                updatedAt = Date(),
                profile = "default"
            )
            // createSource returns a Result, so exactly one of the two handlers below runs.
            val result = (sourceRepository as SourceRepository).createSource(source)
            result.onSuccess { created ->
                WebServerSupport.respondJson(
                    call,
                    ApiResponse3(success = true, data = AppHelpers.toSourceResponse(created)),
                    HttpStatusCode.Created
                )
                // Follow-up work on the created source runs in the background
                CoroutineScope(Dispatchers.IO).launch {
                    // This runs after the 201 has been sent, so its outcome cannot change the
                    // response.
                    sourceRepository.updateSource(created)
                }
            }
            result.onFailure { error ->
                WebServerSupport.respondJson(
                    call,
                    ApiResponse3(success = false, error = error.message ?: "Failed to create source"),
                    HttpStatusCode.InternalServerError
                )
            }
        } catch (e: Exception) {
            Logger2.errorWithCause("WebServer: Error creating source", emptyArray(), e)
            val call = context.context
            WebServerSupport.respondJson(
                call,
                ApiResponse3(success = false, error = e.message ?: "Invalid request"),
                HttpStatusCode.BadRequest
            )
        }
    }
}
