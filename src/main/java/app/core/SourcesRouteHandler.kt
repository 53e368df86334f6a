/*
 * Ktor route builders for the admin web server. A GET lists sources and a GET reports the device
 * MAC address. Two small helpers run a hook handler, or cancel one task's job and return its
 * replacement.
 */
package app.core

import io.ktor.server.application.call
import io.ktor.server.response.respond
import io.ktor.server.routing.Route
import io.ktor.server.routing.get
import kotlinx.coroutines.withTimeoutOrNull
import cyritix.SourceRepository
import app.core.JsonResponder.respondJson

/**
 * Routes for source management.
 */
fun Route.sourcesRoutes(repository: SourceRepository) {
    get {
        Logger2.debug("WebServer: GET /api/sources called")
        try {
            // Use timeout to prevent blocking forever
            val sources =
                withTimeoutOrNull(5000) {
                    repository.getSources()
                } ?: emptyList()
            Logger2.debug("WebServer: Returning " + sources.size + " sources")
            call.respondJson(
                ApiResponse(
                    data = sources.map { it.toResponse() },
                ),
            )
        } catch (e: Exception) {
            // A failure is logged and still answered with an empty data list.
            Logger2.error("WebServer: Error fetching sources", e)
            call.respondJson(
                ApiResponse(
                    data = emptyList<SourceDto>(),
                ),
            )
        }
    }
}

/**
 * Route reporting the device's MAC address.
 */
fun Route.macAddressRoutes(webServer: AdminRoutes) {
    get {
        val address = getNetworkInfo(webServer.context).macAddress
        // An address without a colon is sent as "" with isAutoDetected false.
        val isAutoDetected = address.contains(":")
        call.respond(
            mapOf(
                "macAddress" to (if (isAutoDetected) address else ""),
                "isAutoDetected" to isAutoDetected,
            ),
        )
    }
}

private suspend fun runHookHandler(
    instance: HookInstance,
    handler: suspend (HookInstance) -> Unit,
) {
    handler(instance)
}

private suspend fun replaceTask(
    previous: ActiveTask,
    next: ActiveTask,
): ActiveTask {
    // The previous job is cancelled but not joined before the replacement is returned.
    previous.handle.job.cancel()
    return next
}
