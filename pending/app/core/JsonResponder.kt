package app.core

import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.server.application.ApplicationCall
import io.ktor.server.response.respondText

/**
 * Helpers that respond with a JSON body
 */
object JsonResponder {
    @JvmField
    val json = i23()

    /**
     * Serializes [data] to JSON and responds with it and the given [status]
     */
    @JvmStatic
    suspend fun ApplicationCall.respondJson(
            data: ApiResponse3,
            status: HttpStatusCode,
    ) {
        // One shared serializer instance handles every call.
        val jsonString = json.g(data)
        // The content type is always JSON, whatever the status.
        respondText(jsonString, ContentType.Application.Json, status)
    }

    /**
     * Responds with [data] as JSON and the OK status
     */
    @JvmStatic
    suspend fun ApplicationCall.respondJsonOk(data: ApiResponse3) {
        // Only the fixed OK status differs from respondJson.
        respondJson( data, status = HttpStatusCode.OK)
    }
}
