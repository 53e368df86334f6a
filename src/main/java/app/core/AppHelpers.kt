package app.core

import android.view.KeyEvent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import kotlinx.coroutines.delay

/**
 * Helpers the screens call as AppHelpers.*: the status dialog and the syncing badge for the Java
 * composables (composer last but one, changed flags and default bits last), and small helpers.
 */
object AppHelpers {

    /** The values of the seven-valued mode (an unboxed enum); ModeIndexMap sizes its switch table by it. */
    @JvmField
    val sequence = intArrayOf(1, 2, 3, 4, 5, 6, 7)

    /**
     * The full-screen status message (update required, unavailable, maintenance): icon, title,
     * message, detail line, action button (actionLabel, onAction), close button (showClose, onClose),
     * modifier. defaults: the default bits (8 detail, 16 actionLabel, 32 onAction, 64 showClose,
     * 128 onClose or modifier).
     */
    @JvmStatic
    fun ErrorDialog(
        icon: Any?,
        title: String,
        message: String,
        detail: String?,
        actionLabel: String?,
        onAction: Any?,
        showClose: Boolean,
        onClose: Any?,
        composer: Any?,
        changed: Int,
        defaults: Int,
    ) {
        val vector = p21.real(icon) as? androidx.compose.ui.graphics.vector.ImageVector
        val detailText = if (defaults and 8 != 0) null else detail
        val label = if (defaults and 16 != 0) null else actionLabel
        val action = if (defaults and 32 != 0) null else onAction as? Function0<*>
        val close = if (defaults and 64 != 0) false else showClose
        val closeAction = if (defaults and 128 != 0) null else onClose as? Function0<*>
        compose(composer) {
            StatusDialog(vector, title, message, detailText, label, action?.let { { it.invoke() } }, close, closeAction?.let { { it.invoke() } })
        }
    }

    /** The "Syncing…" badge at the given place. */
    @JvmStatic
    fun SyncingIndicator(modifier: Any?, composer: Any?, changed: Int) {
        val m = p21.real(modifier) as? Modifier ?: Modifier
        compose(composer) { SyncingBadge(m) }
    }

    /**
     * The app drawer's sheet (ExitDialogContent kind 1, the drawer content of CosmicBackdropContent):
     * the sidebar's entries with the one whose id is selectedId marked. An entry hands its id to
     * onNavigate, except "exit_app", which runs onExit. modifier may be null.
     */
    @JvmStatic
    fun content(selectedId: String?, onNavigate: Any?, onExit: Any?, modifier: Any?, composer: Any?, changed: Int) {
        val m = p21.real(modifier) as? Modifier ?: Modifier
        @Suppress("UNCHECKED_CAST")
        val navigate = onNavigate as? Function1<Any?, Any?>
        val exit = onExit as? Function0<*>
        compose(composer) {
            AppDrawerSheet(selectedId, { navigate?.invoke(it) }, { exit?.invoke() }, m)
        }
    }

    /** The icon of the unavailable screen: a plain solid disc (placeholder art). */
    @JvmStatic
    fun getBlockIcon(): VectorIcon {
        blockIcon?.let { return it }
        val builder = VectorIconBuilder("Filled.Block", 24f, 24f, 24f, 24f, 0L, 0, false, 96)
        val path = PathBuilder()
        path.moveTo(12f, 2f)
        path.arcTo(10f, 10f, 0f, true, true, 12f, 22f)
        path.arcTo(10f, 10f, 0f, true, true, 12f, 2f)
        path.close()
        ImageVectorBuilder.addPath(builder, path.nodes, SolidFill(IconColors.FILL))
        return builder.build().also { blockIcon = it }
    }

    private var blockIcon: VectorIcon? = null

    /**
     * Runs composable content with the composer of a Java composable: the content becomes a
     * composable lambda that is called with the real composer.
     */
    @JvmStatic
    fun compose(composer: Any?, content: @Composable () -> Unit) {
        val c = p21.of(composer)
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(c.composer, 0)
        c.refresh()
    }

    @JvmStatic
    fun setBooleanState(state: Any?, value: Boolean) {
        @Suppress("UNCHECKED_CAST")
        (state as MutableState<Any?>).value = value
    }

    @JvmStatic
    fun addSuppressed(error: Throwable, suppressed: Throwable) {
        if (error !== suppressed) {
            error.addSuppressed(suppressed)
        }
    }

    @JvmStatic
    fun last(items: Iterable<*>): Any? = items.last()

    @JvmStatic
    suspend fun delayFor(millis: Long) = delay(millis)

    @JvmStatic
    suspend fun delayFor(millis: Int) = delay(millis.toLong())

    /**
     * A readable name of a remote key: the Android key name without its KEYCODE_ prefix, or
     * SCAN_n for a key known only by its scan code (codes from 10000 up carry scan code n).
     */
    @JvmStatic
    fun keyName(keyCode: Int): String =
        if (keyCode >= 10000) "SCAN_" + (keyCode - 10000) else KeyEvent.keyCodeToString(keyCode).removePrefix("KEYCODE_")
}
