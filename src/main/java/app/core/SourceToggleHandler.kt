package app.core

import io.ktor.http.HttpStatusCode
import io.ktor.server.application.ApplicationCall
import io.ktor.server.request.receiveText
import io.ktor.util.pipeline.PipelineContext
import app.core.ProfileHelper.resolveProfileId
import app.core.ProfileHelper.respondJson
import app.core.ProfileHelper.respondJsonOk

/**
 * POST /api/permissions/source/{id}/toggle with the body {"categoryId": ...}: flips the category's
 * permission for the caller's profile and answers {"isAllowed": the new state}.
 */
class SourceToggleHandler(
    private val profileRepository: ProfileRepository,
    private val permissionRepository: Marker4,
) : RouteBody() {
    constructor(profileRepository: ProfileRepository, permissionRepository: Marker4, completion: Any?) :
        this(profileRepository, permissionRepository)

    override suspend fun route(pipeline: PipelineContext<Unit, ApplicationCall>) {
        val call = pipeline.context
        val sourceId = call.parameters["id"]
            ?: return call.respondJson(ApiResponse<Unit>(success = false, error = "Missing source ID"), HttpStatusCode.BadRequest)
        val body = runCatching { ProfileHelper.helper.fromJson(call.receiveText(), ToggleCategoryPermissionRequest::class.java) }.getOrNull()
        val categoryId = body?.categoryId
            ?: return call.respondJson(ApiResponse<Unit>(success = false, error = "Missing category ID"), HttpStatusCode.BadRequest)
        val profileId = call.resolveProfileId(profileRepository)
        val isAllowed = (permissionRepository as ProfileCategoryPermissionRepository)
            .toggleCategoryPermission(profileId, categoryId, sourceId)
        call.respondJsonOk(ApiResponse(success = true, data = mapOf("categoryId" to categoryId, "isAllowed" to isAllowed)))
    }
}
