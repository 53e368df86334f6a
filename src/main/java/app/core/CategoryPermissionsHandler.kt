/*
 * Answers a request for one source's category permissions, as seen by the calling profile. The
 * route entry hands the call to invoke, which checks the "id" parameter and looks up the source,
 * ending early with 400 or 404 when either is missing. It then resolves the profile, reads its
 * allowed category IDs and the source's live TV, movie and series categories, and groups them with
 * buildCategoryItems. The reply carries the three groups plus allowed and total counts, and any
 * exception after the lookup becomes a 500 reply.
 */
package app.core

import io.ktor.http.HttpStatusCode
import io.ktor.server.application.ApplicationCall
import io.ktor.util.pipeline.PipelineContext
import kotlinx.coroutines.flow.first
import app.core.ContentRepositoryApi as CategoryProvider
import app.core.ProfileCategoryPermissionRepository as CategoryAccessRepository
import app.core.ProfileHelper.buildCategoryItems
import app.core.ProfileHelper.resolveProfileId
import app.core.ProfileHelper.respondJson
import app.core.ProfileHelper.respondJsonOk

/**
 * Responds with the category permissions of a source for the caller's profile.
 */
internal class CategoryPermissionsHandler(
    private val sourceRepository: SourceRepository2,
    private val tokenResolver: ProfileRepository,
    private val bouquetProvider: CategoryAccessRepository,
    private val categoryRepository: CategoryProvider
) : RouteBody() {
    /** The form the routing table (SettingsLambda 7) builds. */
    constructor(sourceRepository: SourceRepository2, tokenResolver: ProfileRepository, bouquetProvider: Marker4, categoryRepository: CategoryProvider, completion: Any?) :
        this(sourceRepository, tokenResolver, bouquetProvider as CategoryAccessRepository, categoryRepository)

    /**
     * The pipeline is used only to reach its call, so invoke can also be called directly with an
     * ApplicationCall.
     */
    override suspend fun route(pipeline: PipelineContext<Unit, ApplicationCall>) = invoke(pipeline.context)

    suspend operator fun invoke(call: ApplicationCall) {
        val sourceId = call.parameters["id"] ?: run {
            call.respondJson(ApiResponse<Unit>(error = "Missing source ID", success = false), status = HttpStatusCode.BadRequest)
            return
        }
        // This lookup sits outside the try block, so an exception thrown by getSource is not
        // turned into a 500 reply by this handler.
        val source = sourceRepository.getSource(sourceId)
        if (source == null) {
            call.respondJson(ApiResponse<Unit>(error = "Source not found", success = false), status = HttpStatusCode.NotFound)
            return
        }

        try {
            // Profile resolution is inside the try block, so a failure here is reported as a 500
            // error.
            val playlist = call.resolveProfileId(tokenResolver)
            // first() reads only the current emission of the flow, and the result is made a set
            // before it is passed to each group.
            val allowedIds = bouquetProvider.observeAllowedCategories(playlist).first().toSet()
            // The three category queries run one after another, each taking only the first
            // emission of its flow.
            val liveTvProfiles = categoryRepository.categoriesByType(sourceId, ContentType.LIVE_TV).first()
            val movieProfiles = categoryRepository.categoriesByType(sourceId, ContentType.MOVIES).first()
            val seriesProfiles = categoryRepository.categoriesByType(sourceId, ContentType.SERIES).first()

            val allCategories = listOf(
                buildCategoryItems(ContentType.LIVE_TV, liveTvProfiles, allowedIds, sourceId),
                buildCategoryItems(ContentType.MOVIES, movieProfiles, allowedIds, sourceId),
                buildCategoryItems(ContentType.SERIES, seriesProfiles, allowedIds, sourceId)
            )

            // With 3 of 10 live, 2 of 5 movie and 0 of 4 series categories allowed, the totals are
            // 5 allowed out of 19.
            val totalAllowed = allCategories.sumOf { it.allowedCount }
            val totalCategories = allCategories.sumOf { it.totalCount }

            call.respondJsonOk(
                ApiResponse(
                    success = true,
                    data = PermissionsPayload(
                        profileId = playlist,
                        sourceId = sourceId,
                        sourceName = source.displayName,
                        categories = allCategories,
                        totalAllowed = totalAllowed,
                        totalCategories = totalCategories
                    )
                )
            )
        } catch (e: Exception) {
            // Errors are logged with no format arguments, and the reply uses the exception message
            // or a fixed fallback text.
            Logger.error("WebServer: Error loading category permissions", emptyArray<Any?>(), e)
            call.respondJson(
                ApiResponse<Unit>(error = e.message ?: "Failed to load categories", success = false),
                status = HttpStatusCode.InternalServerError
            )
        }
    }
}
