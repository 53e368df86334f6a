package app.core

import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.server.application.ApplicationCall
import io.ktor.server.response.respondText
import kotlinx.coroutines.flow.firstOrNull

object ProfileHelper {
    val helper = CallFactory()

    fun buildProfiles(type: ContentType3, categories: List<CategoryData>, lockedIds: Set<String>, pin: String): CategoryTypePermissionsDto {
        // Profiles follow the comparator's order, not the order of the categories passed in.
        val ordered = categories.sortedWith(SortComparator(9))
        val profiles = ordered.map { cat ->
            BaseItem(
                cat.id,
                cat.name,
                type.name,
                pin,
                lockedIds.contains(cat.id),
            )
        }
        // The locked count includes only categories whose id is in lockedIds. The total counts
        // every category.
        val lockedCount = profiles.count { it.isLocked() }
        return CategoryTypePermissionsDto(
            lockedCount,
            profiles.size,
            type.name,
            profiles,
        )
    }

    /**
     * Extract profile ID from request query parameters.
     * Falls back to the default profile, then to "default", if none specified.
     */
    suspend fun resolveProfileId(call: ApplicationCall, profileRepository: ProfileRepository): String {
        // The value is trimmed before the empty check, so a whitespace-only profileId counts as
        // absent.
        val explicit = call.request.queryParameters["profileId"]?.trim()
        if (!explicit.isNullOrEmpty()) return explicit

        // The repository must be a ProfileRepository3 or the cast throws. Only the first emitted
        // default profile is used.
        val defaultProfile = (profileRepository as ProfileRepository3).observeDefaultProfile().firstOrNull()
        return defaultProfile?.id ?: "default"
    }

    /**
     * Serializes [response] to JSON and responds with the given [status].
     */
    suspend fun ApplicationCall.respondJson(
        response: ApiResponse,
        status: HttpStatusCode
    ) {
        respondText(
            helper.toJson(response),
            ContentType.Application.Json,
            status
        )
    }

    /**
     * Serializes [response] to JSON and responds with status 200.
     */
    suspend fun ApplicationCall.respondJsonOk(
        response: ApiResponse
    ) = respondJson(response, HttpStatusCode.OK)
}
