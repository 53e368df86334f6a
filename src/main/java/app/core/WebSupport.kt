package app.core

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import cyritix.SourceRepository
import io.ktor.http.HttpStatusCode
import io.ktor.server.application.ApplicationCall
import io.ktor.util.pipeline.PipelineContext
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull

/** The web routes' JSON reply: the same class as [ApiResponse]. */
typealias ApiResponse3<T> = ApiResponse<T>

/** Reads a request body into a class with Gson. */
class BodyParser(private val gson: Gson) {
    fun <T> parse(type: Class<T>, text: String): T = gson.fromJson(text, type)
}

/** The JSON reading and answering of the web routes (CreateSourceRoute). */
object WebServerSupport {
    @JvmField
    val json = BodyParser(Gson())

    suspend fun respondJson(call: ApplicationCall, data: ApiResponse3<Any?>, status: HttpStatusCode) =
        JsonResponder.respondJson(call, data, status)
}

/** The body of PUT /api/sources/{id}: a field left out (null) keeps the stored value. */
data class StalkerAccountDto(
    @SerializedName("name") val name: String? = null,
    @SerializedName("url") val url: String? = null,
    @SerializedName("username") val username: String? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("isActive") val active: Boolean? = null,
    @SerializedName("epgUrl") val epgUrl: String? = null,
    @SerializedName("statistics") val statistics: SourceStatisticsDto? = null,
    @SerializedName("autoSync") val autoSync: Boolean? = null,
    @SerializedName("syncLiveTv") val syncLiveTv: Boolean? = null,
    @SerializedName("syncMovies") val syncMovies: Boolean? = null,
    @SerializedName("syncSeries") val syncSeries: Boolean? = null
)

/** The active profile as GET /api/profile/active sends it. */
data class ProfileSummary(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String,
    @SerializedName("avatar") val avatar: String?,
    @SerializedName("isLocked") val lock: Boolean
)

/** Every source, once (GET /api/sources). */
suspend fun SourceRepository.getSources(): List<Source> = observeAllSources().first()

/** A source as the web page reads it. */
fun Source.toModel(): SourceDto = SourceDto(
    id = id,
    name = name,
    type = type.name,
    url = url,
    username = username,
    isActive = enabled,
    lastSyncedAt = lastSyncedAt?.time,
    epgUrl = epgUrl,
    autoSync = autoSync,
    syncLiveTv = allowLiveTv,
    syncMovies = allowVod,
    syncSeries = allowSeries,
    statistics = statistics
)

fun Source.toResponse(): SourceDto = toModel()

fun AppHelpers.toSourceResponse(source: Source): SourceDto = source.toModel()

/** The source type a request names (case does not matter); an unknown name is Xtream. */
fun AppHelpers.toSourceType(type: String): SourceType =
    SourceType.values().firstOrNull { it.name.equals(type, ignoreCase = true) } ?: SourceType.XTREAM

// The handlers of the source routes (MultiLambda 23) and the profile route (MultiLambda 4).

/** GET /api/sources: every source; a failure or a 5 s wait answers an empty list. */
suspend fun SourceRepository.sourcesRouteHandler(context: PipelineContext<Unit, ApplicationCall>) {
    Logger2.debug("WebServer: GET /api/sources called")
    val sources = try {
        withTimeoutOrNull(5000) { getSources() } ?: emptyList()
    } catch (e: Exception) {
        Logger2.error("WebServer: Error fetching sources", e)
        emptyList()
    }
    JsonResponder.respondJsonOk(context.context, ApiResponse(success = true, data = sources.map { it.toResponse() }))
}

suspend fun SourceRepository.sourceRouteHandler(context: PipelineContext<Unit, ApplicationCall>) =
    SourceRouteHandler(this).handle(context)

suspend fun SourceRepository.createSourceRoute(context: PipelineContext<Unit, ApplicationCall>) =
    CreateSourceRoute(this as SourceRepository2).invoke(context, Unit)

suspend fun SourceRepository.updateSourceRoute(context: PipelineContext<Unit, ApplicationCall>) =
    UpdateSourceHandler(this).handle(context, Unit)

suspend fun SourceRepository.deleteSourceRoute(context: PipelineContext<Unit, ApplicationCall>) =
    DeleteSourceHandler(this as SourceRepository2).handle(context)

/** POST /api/sources/{id}/test: tries the source's server and answers its message. */
suspend fun SourceRepository.testSourceRoute(context: PipelineContext<Unit, ApplicationCall>) {
    val call = context.context
    val source = call.parameters["id"]?.let { getSource(it) }
    if (source == null) {
        JsonResponder.respondJson(call, ApiResponse<Unit>(success = false, error = "Source not found"), HttpStatusCode.NotFound)
        return
    }
    testConnection(source).fold(
        onSuccess = { JsonResponder.respondJsonOk(call, ApiResponse(success = true, data = it)) },
        onFailure = {
            JsonResponder.respondJson(call, ApiResponse<Unit>(success = false, error = it.message ?: "Connection failed"), HttpStatusCode.InternalServerError)
        }
    )
}

/** POST /api/sources/{id}/sync: syncs the source's content now. */
suspend fun SourceRepository.syncSourceRoute(context: PipelineContext<Unit, ApplicationCall>) {
    val call = context.context
    val id = call.parameters["id"]
    if (id == null) {
        JsonResponder.respondJson(call, ApiResponse<Unit>(success = false, error = "Missing source ID"), HttpStatusCode.BadRequest)
        return
    }
    syncSource(id).fold(
        onSuccess = { JsonResponder.respondJsonOk(call, ApiResponse(success = true, data = mapOf("message" to "Sync finished"))) },
        onFailure = {
            JsonResponder.respondJson(call, ApiResponse<Unit>(success = false, error = it.message ?: "Sync failed"), HttpStatusCode.InternalServerError)
        }
    )
}

/** GET /api/profile/active */
suspend fun ProfileRepository.activeProfileRoute(context: PipelineContext<Unit, ApplicationCall>) =
    ActiveProfileRouteHandler(this).handle(context)
