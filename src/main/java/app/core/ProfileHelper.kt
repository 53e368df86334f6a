package app.core

import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.server.application.ApplicationCall
import io.ktor.server.response.respondText
import kotlinx.coroutines.flow.firstOrNull
import com.google.gson.Gson as CallFactory
import app.core.CategoryPermissionDto as BaseItem

object ProfileHelper {
    val helper = CallFactory()

    fun buildProfiles(type: ContentType3, categories: List<Category2>, lockedIds: Set<String>, pin: String): CategoryTypePermissionsDto {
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
            allowedCount = lockedCount,
            totalCount = profiles.size,
            type = type.name,
            categories = profiles,
        )
    }

    /**
     * Extract profile ID from request query parameters.
     * Falls back to the default profile, then to "default", if none specified.
     */
    @JvmName("resolveCallProfileId")
    suspend fun ApplicationCall.resolveProfileId(profileRepository: ProfileRepository): String =
        resolveProfileId(this, profileRepository)

    /** The permission list of one content type, from the categories the content repository answers. */
    @Suppress("UNCHECKED_CAST")
    fun buildCategoryItems(type: ContentType3, categories: List<Any>, allowedIds: Set<String>, sourceId: String): CategoryTypePermissionsDto =
        buildProfiles(type, categories as List<Category2>, allowedIds, sourceId)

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
        response: ApiResponse<*>,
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
        response: ApiResponse<*>
    ) = respondJson(response, HttpStatusCode.OK)

    /** The same answers for callers that pass the call as the first argument. */
    suspend fun respondJson(call: ApplicationCall, response: Any, status: HttpStatusCode) {
        call.respondText(helper.toJson(response), ContentType.Application.Json, status)
    }

    suspend fun respondJsonOk(call: ApplicationCall, response: Any) = respondJson(call, response, HttpStatusCode.OK)

    /** Answers an error response with the given [status]. */
    suspend fun respondError(call: ApplicationCall, response: Any, status: HttpStatusCode) = respondJson(call, response, status)
}
