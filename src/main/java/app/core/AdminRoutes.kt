package app.core

import android.content.Context
import com.google.gson.Gson
import cyritix.SourceRepository
import io.ktor.http.ContentType
import io.ktor.serialization.gson.gson
import io.ktor.server.application.Application
import io.ktor.server.application.ApplicationCallPipeline
import io.ktor.server.application.call
import io.ktor.server.application.install
import io.ktor.server.engine.ApplicationEngine
import io.ktor.server.plugins.contentnegotiation.ContentNegotiation
import io.ktor.server.response.respondText
import io.ktor.server.routing.delete
import io.ktor.server.routing.get
import io.ktor.server.routing.post
import io.ktor.server.routing.put
import io.ktor.server.routing.route
import io.ktor.server.routing.routing
import java.net.Inet4Address
import java.net.NetworkInterface
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * The set-up web server a phone uses to add sources: a Ktor CIO server on port 8080 with the page,
 * its stylesheet and script, and the /api routes (sources, active profile, category permissions,
 * device MAC). SetupViewModel starts it (SuspendActionLambda 17: engine, state, status job) and
 * stops it; the status job stops it after 30 minutes (ContinuationTask2 21).
 */
class AdminRoutes(
    @JvmField val context: Context,
    @JvmField val sourceRepository: SourceRepository,
    @JvmField val contentRepository: ContentRepositoryApi,
    @JvmField val permissionRepository: ProfileCategoryPermissionRepository,
    @JvmField val profileRepository: ProfileRepository,
    @JvmField val gson: Gson,
) {
    /** Where the server stands; SuspendActionLambda writes Ready, Running and Error. */
    @JvmField
    val state = MutableStateFlow<ServerState>(ServerStateStopped)

    val serverState: StateFlow<ServerState> get() = state

    @JvmField
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** True while the state is Running (SetupViewModel mirrors it). */
    val serverRunning: StateFlow<Boolean> = state.map { it is ServerStateRunning }.stateIn(scope, SharingStarted.Eagerly, false)

    /** The running engine; null while stopped. */
    @JvmField
    var engine: ApplicationEngine? = null

    /** The job that stops the server after its idle time. */
    @JvmField
    var statusJob: Job? = null

    /** The start that brought the current engine up. */
    @JvmField
    var activeStart: ServerStart? = null

    /** The device's first IPv4 address on an interface that is up and not the loopback, or null. */
    fun localIpAddress(): String? {
        val interfaces = NetworkInterface.getNetworkInterfaces() ?: return null
        return interfaces.toList().asSequence()
            .filter { it.isUp && !it.isLoopback }
            .flatMap { it.inetAddresses.asSequence() }
            .firstOrNull { it is Inet4Address && !it.isLoopbackAddress }
            ?.hostAddress
    }

    /**
     * The server's plugins and routes. The first commit also holds this table as lambdas of its
     * shared function classes (LambdaDispatcher 0-4, MultiLambda 23 and 4, SettingsLambda 7); it is
     * written out here so that the server does not wait on those classes' other kinds.
     */
    fun Application.routes() {
        install(ContentNegotiation) { gson { setPrettyPrinting() } }
        // An exception in a route answers 500 with its message (ServerErrorHandler).
        intercept(ApplicationCallPipeline.Monitoring) {
            try {
                proceed()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                ServerErrorHandler(call, e)
            }
        }
        routing {
            get("/") { call.respondText(setupPage, ContentType.Text.Html) }
            get("/styles.css") { StylesheetRoute(this, this@AdminRoutes) }
            get("/app.js") { scriptRoute() }
            route("/api/sources") {
                get { sourceRepository.sourcesRouteHandler(this) }
                get("/{id}") { sourceRepository.sourceRouteHandler(this) }
                post { sourceRepository.createSourceRoute(this) }
                put("/{id}") { sourceRepository.updateSourceRoute(this) }
                delete("/{id}") { sourceRepository.deleteSourceRoute(this) }
                post("/{id}/test") { sourceRepository.testSourceRoute(this) }
                post("/{id}/sync") { sourceRepository.syncSourceRoute(this) }
            }
            route("/api/profile") {
                get("/active") { profileRepository.activeProfileRoute(this) }
            }
            route("/api/permissions") {
                get("/source/{id}") { CategoryPermissionsHandler(sourceRepository, profileRepository, permissionRepository, contentRepository).route(this) }
                post("/source/{id}/toggle") { SourceToggleHandler(profileRepository, permissionRepository).route(this) }
                post("/source/{id}/allow-all") { CategoryEnableHandler(profileRepository, permissionRepository).route(this) }
                post("/source/{id}/disallow-all") { SourceDisableHandler(profileRepository, permissionRepository, null).route(this) }
                post("/profile/allow-all") { EnableAllCategoriesHandler(profileRepository, permissionRepository).route(this) }
                post("/profile/disallow-all") { DisableAllCategoriesHandler(profileRepository, permissionRepository).route(this) }
            }
            route("/api/device/mac") { macAddressRoutes(this@AdminRoutes) }
        }
    }

    /** Stops the engine and the status job; the state goes back to Stopped. */
    fun stop() {
        statusJob?.cancel()
        statusJob = null
        val running = engine
        engine = null
        activeStart = null
        running?.stop(1000L, 2000L)
        state.value = ServerStateStopped
    }
}

/**
 * A view model that starts the set-up web server (SuspendActionLambda 17): the sources list's and
 * the set-up wizard's QR step. [serverUrl] holds the address the server answers at, or null.
 */
interface ScopeHolder {
    val serverUrl: MutableStateFlow<String?>
    val webServer: AdminRoutes
}

/** The web server's states. */
sealed class ServerState

/** Not running. */
object ServerStateStopped : ServerState()

/** Starting: the engine is being brought up. */
object ServerStateReady : ServerState()

/** Running and reachable at [url]. */
data class ServerStateRunning(val url: String) : ServerState()

/** The start failed with [message]. */
data class ServerStateError(val message: String) : ServerState()

/** One start of the server, with the time it began. */
class ServerStart {
    @JvmField
    val startedAt = System.currentTimeMillis()
}

/** The device's network identity as the set-up page shows it. */
data class NetworkInfo(val macAddress: String, val ipAddress: String?)

/**
 * The MAC address of the Wi-Fi or Ethernet interface ("AA:BB:CC:DD:EE:FF"), or "" where the
 * device does not tell it, and the first IPv4 address.
 */
fun getNetworkInfo(context: Context): NetworkInfo {
    val interfaces = try {
        NetworkInterface.getNetworkInterfaces()?.toList().orEmpty()
    } catch (e: Exception) {
        emptyList()
    }
    val preferred = interfaces.sortedBy { if (it.name == "wlan0") 0 else if (it.name == "eth0") 1 else 2 }
    val mac = preferred.asSequence()
        .filter { !it.isLoopback }
        .mapNotNull { try { it.hardwareAddress } catch (e: Exception) { null } }
        .firstOrNull { it.size == 6 }
        ?.joinToString(":") { String.format("%02X", it) }
        ?: ""
    val ip = interfaces.asSequence()
        .filter { !it.isLoopback }
        .flatMap { it.inetAddresses.toList().asSequence() }
        .firstOrNull { it is Inet4Address && !it.isLoopbackAddress }
        ?.hostAddress
    return NetworkInfo(mac, ip)
}
