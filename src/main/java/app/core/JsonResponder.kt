package app.core

import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.server.application.ApplicationCall
import io.ktor.server.response.respondText
import com.google.gson.Gson as i23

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
            data: ApiResponse3<Any?>,
            status: HttpStatusCode = HttpStatusCode.OK,
    ) {
        // One shared serializer instance handles every call.
        val jsonString = json.toJson(data)
        // The content type is always JSON, whatever the status.
        respondText(jsonString, ContentType.Application.Json, status)
    }

    /**
     * Responds with [data] as JSON and the OK status
     */
    @JvmStatic
    suspend fun ApplicationCall.respondJsonOk(data: ApiResponse3<Any?>) {
        // Only the fixed OK status differs from respondJson.
        respondJson( data, status = HttpStatusCode.OK)
    }

    /** Reads request bodies with the same serializer. */
    @JvmField
    val parser = BodyParser(json)

    /** The same answers for callers that pass the call first. */
    @JvmStatic
    @JvmName("respondJsonTo")
    suspend fun respondJson(call: ApplicationCall, data: ApiResponse3<Any?>, status: HttpStatusCode) = call.respondJson(data, status)

    @JvmStatic
    @JvmName("respondJsonOkTo")
    suspend fun respondJsonOk(call: ApplicationCall, data: ApiResponse3<Any?>) = call.respondJsonOk(data)
}
