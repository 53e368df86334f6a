package app.core

import io.ktor.server.application.ApplicationCall
import io.ktor.util.pipeline.PipelineContext
import app.core.ProfileHelper.resolveProfileId
import app.core.ProfileHelper.respondJsonOk

/** POST /api/permissions/profile/allow-all: allows every category of the profile's active sources. */
class EnableAllCategoriesHandler(
    private val profileRepository: ProfileRepository,
    private val permissionRepository: Marker4,
) : RouteBody() {
    constructor(profileRepository: ProfileRepository, permissionRepository: Marker4, completion: Any?) :
        this(profileRepository, permissionRepository)

    override suspend fun route(pipeline: PipelineContext<Unit, ApplicationCall>) {
        val call = pipeline.context
        val profileId = call.resolveProfileId(profileRepository)
        (permissionRepository as ProfileCategoryPermissionRepository).allowAllCategories(profileId)
        call.respondJsonOk(ApiResponse(success = true, data = MessagePayload("All categories enabled for profile")))
    }
}
