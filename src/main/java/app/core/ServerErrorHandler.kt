package app.core

import io.ktor.http.HttpStatusCode
import io.ktor.server.application.ApplicationCall
import io.ktor.server.response.respond

/**
 * Handler for unhandled exceptions: logs the error via [Logger2.logger] and
 * responds with status 500 carrying the exception message.
 */
internal val ServerErrorHandler: suspend (call: ApplicationCall, cause: Throwable) -> Unit = { call, cause ->
    Logger2.logger.error("Server error", throwable = cause)
    call.respond(
        HttpStatusCode.InternalServerError,
        ApiResponse<Unit>(
            error = cause.message ?: "Internal server error"
        )
    )
}
