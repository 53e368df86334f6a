package app.core

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.work.CoroutineWorker
import com.cyritix.player.CyriTixApplication
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import app.core.ApiResult.Error as Failure
import app.core.ApiResult.Success

/**
 * Coroutine task dispatched by [kind]; [payload] carries the captured receiver and [index]
 * the captured item position used by the scroll tasks.
 */
class ContinuationTask2(
    private val kind: Int,
    private val payload: Any,
    private val index: Int = 0,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The suspend-lambda form the callers launch: (kind, payload, completion). */
    constructor(kind: Int, payload: Any, @Suppress("UNUSED_PARAMETER") completion: Any?) : this(kind, payload, 0)

    /** Launched as a coroutine body (launch, LaunchedEffect): runs the task, its result dropped. */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        run()
    }

    /**
     * Dispatches on kind, and each branch casts payload to the type it expects, so a mismatched
     * pair throws ClassCastException. Any kind above 26 falls through to the XMLTV download
     * branch. The kinds that no caller builds stand in ContinuationTask2Cases.kt (out of the build).
     */
    suspend fun run(): Any? {
        return when (kind) {
            1 -> {
                val launcher = payload as CategoryViewModel2
                val filter = launcher.sortOrderState
                val repository = launcher.contentRepository
                val state = launcher.categoryState
                // The state shows loading before the combine starts, so an unknown name or a
                // thrown exception other than cancellation replaces it with CategoryError.
                state.value = CategoryLoading
                try {
                    // The route names the category; the lists are kept under the source's category id
                    // ("live" and "movie" are the stream types that name channels and movies).
                    val type = when (launcher.contentType) { "channels", "live" -> ContentType.LIVE_TV; "series" -> ContentType.SERIES; else -> ContentType.MOVIES }
                    val category = repository.categoriesByType(null, type).first().filterIsInstance<Category>().firstOrNull { it.name == launcher.categoryName }
                    val sourceId = category?.sourceId
                    val categoryId = category?.categoryId ?: launcher.categoryName
                    when (launcher.contentType) {
                        "channels", "live" -> combine(repository.channelsByCategory(sourceId, categoryId), filter) { items, order ->
                            // The sort button's name orders; the first order keeps the stored one.
                            when (order) { SortOrder.NAME_ASC -> items.sortedBy { (it as Channel).name }; SortOrder.NAME_DESC -> items.sortedByDescending { (it as Channel).name }; else -> items }
                        }
                            .collect { state.value = CategoryLoaded(it) }
                        // The series and movie pages are read again in each new sort order.
                        "series" -> filter.collect { order ->
                            state.value = CategoryLoaded(repository.getSeriesPage(sourceId, categoryId, order.name, false, Int.MAX_VALUE, 0) as? List<Any?> ?: emptyList())
                        }
                        "movies", "movie" -> filter.collect { order ->
                            state.value = CategoryLoaded(repository.getMoviesPage(sourceId, categoryId, order.name, false, Int.MAX_VALUE, 0) as? List<Any?> ?: emptyList())
                        }
                        else -> {
                            state.value = CategoryError("Unknown content type")
                        }
                    }
                } catch (e: kotlinx.coroutines.CancellationException) {
                    throw e
                } catch (e: Exception) {
                    // Falls back to a fixed text when the exception carries no message.
                    state.value = CategoryError(e.message ?: "Failed to load category content")
                }
                Unit
            }
            16 -> {
                // Waits 2000 ms before relaunching. A Context that is not an Activity, or a
                // package with no launch intent, does nothing.
                delay(2000L)
                val context = payload as Context
                val activity = context as? Activity
                if (activity != null) {
                    val intent = activity.packageManager.getLaunchIntentForPackage(activity.packageName)
                    if (intent != null) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        activity.startActivity(intent)
                        // The new task is started before the current activity finishes and the
                        // process is killed, so the relaunch is already queued when the process
                        // dies.
                        activity.finish()
                        android.os.Process.killProcess(android.os.Process.myPid())
                    }
                }
                Unit
            }
            24 -> {
                @Suppress("UNCHECKED_CAST")
                val block = payload as suspend () -> Any?
                block()
                Unit
            }
            21 -> {
                val routes = payload as AdminRoutes
                // 1800 * 1000 ms is 30 minutes. The stop happens once that fixed delay ends,
                // unless this coroutine is cancelled first.
                delay(1800 * 1000L)
                AppLog.warn("Server timeout - stopping due to inactivity")
                routes.stop()
                Unit
            }
            else -> {
                val client = payload as XtreamClient
                try {
                    AppLog.info("XtreamClient", "getAllEPG: downloading XMLTV from ${client.baseUrl}/xmltv.php")

                    val response = client.api().download(client.username, client.password)
                    if (!response.raw().isSuccessful) {
                        val error = Exception("XMLTV download failed: HTTP ${response.raw().code}")
                        // This return leaves run() itself and hands back Failure without throwing,
                        // so the outer catch and its log line are skipped.
                        return Failure(error.message, error)
                    }
                    val body = response.body()
                    if (body == null) {
                        val error = Exception("XMLTV response body is null")
                        return Failure(error.message, error)
                    }

                    // Download to temp file
                    val tempFile = File.createTempFile("xmltv_", ".xml")
                    // The temp file is deleted in the finally block whether parsing succeeds or
                    // throws. A failure in createTempFile itself is caught by the outer handler,
                    // so there is nothing to delete.
                    try {
                        body.source().inputStream().use { input ->
                            BufferedOutputStream(FileOutputStream(tempFile), 8192).use { output ->
                                input.copyTo(output)
                            }
                        }

                        // Integer division rounds the size down, so 1536 bytes logs as 1KB and
                        // anything under 1024 bytes logs as 0KB.
                        AppLog.info("XtreamClient", "XMLTV downloaded: ${tempFile.length() / 1024}KB")

                        // Parse and group by channel
                        val byChannel = ConcurrentHashMap<Any, Any>()
                        // Parsing reopens the file only after the output stream's use block has
                        // closed and flushed it, so the parser sees every downloaded byte.
                        val total = BufferedInputStream(FileInputStream(tempFile), 8192).use {
                            XmltvParser.parse(it, ProgrammeGrouper(byChannel, 3))
                        }

                        AppLog.info("XtreamClient", "XMLTV parsed: $total programs across ${byChannel.size} channels")

                        Success(byChannel)
                    } finally {
                        // Cleanup
                        tempFile.delete()
                    }
                } catch (e: Exception) {
                    // Network, I/O and parser exceptions all end up as a Failure, whose message
                    // may be null.
                    AppLog.error("XtreamClient", "getAllEPG via XMLTV failed", e)
                    Failure(e.message, e)
                }
            }
        }
    }
}
