@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.core

import android.app.Application
import android.graphics.Matrix
import android.os.Build
import android.os.Process
import android.os.StrictMode
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.HasDefaultViewModelProviderFactory as DefaultExtrasOwner
import app.core.ActionFactory as States
import app.core.ComposableLambdaFactory as LambdaFactory
import app.core.ComposeHelpers2 as NodeHelpers
import app.core.ComposeSlots as Composables
import app.core.NavigationHelpers as BackHandlers
import app.core.NodeUpdater as Updaters
import app.core.StoreOwnerLocal as ViewModelLocals
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.google.android.material.appbar.MaterialToolbar
import com.cyritix.player.R
import java.io.BufferedReader
import java.io.FileReader
import java.io.IOException
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import java.util.ArrayDeque
import java.util.Arrays
import kotlin.coroutines.coroutineContext
import kotlin.reflect.KProperty0

/**
 * Abstract base with one abstract property; all helpers sit in the companion, so callers reach
 * them without an instance.
 */
abstract class ComposeUiUtils {
    abstract val title: String
    companion object {
        @JvmField val MARKER: Int = 0

        /**
         * Null until buildListIcon first runs; afterwards every call returns this same instance,
         * and setting it back to null makes the next call build a fresh one.
         */
        var listIconCache: ImageVector? = null

        /**
         * Builds a 24x24 list glyph on a 24-unit viewport: three 2x2 squares at x 3 to 5 and three
         * bars 14 units long from x 7 to x 21, on rows y 7 to 9, 11 to 13 and 15 to 17. The result
         * is stored in listIconCache before it is returned.
         */
        fun buildListIcon(): ImageVector {
            // A cached icon returns here, so the builder below runs at most once while the cache
            // stays set.
            listIconCache?.let { return it }
            return ImageVector.Builder(
                name = "Filled.List",
                defaultWidth = 24.dp,
                defaultHeight = 24.dp,
                viewportWidth = 24f,
                viewportHeight = 24f
            ).apply {
                // All six rectangles are closed sub-paths of one path, so they share the single
                // black fill.
                path(fill = SolidColor(Color.Black)) {
                    // Square from (3,11) to (5,13): start bottom-left, go right 2, up 2, back to x
                    // 3 and down 2 to close.
                    moveTo(3f, 13f)
                    horizontalLineToRelative(2f)
                    verticalLineToRelative(-2f)
                    lineTo(3f, 11f)
                    verticalLineToRelative(2f)
                    close()
                    // Same 2x2 square moved down to y 15 to 17.
                    moveTo(3f, 17f)
                    horizontalLineToRelative(2f)
                    verticalLineToRelative(-2f)
                    lineTo(3f, 15f)
                    verticalLineToRelative(2f)
                    close()
                    // Top square at y 7 to 9, drawn with absolute lineTo calls instead of a
                    // relative step, giving the same outline.
                    moveTo(3f, 9f)
                    horizontalLineToRelative(2f)
                    lineTo(5f, 7f)
                    lineTo(3f, 7f)
                    verticalLineToRelative(2f)
                    close()
                    // Middle bar from (7,11) to (21,13), 14 wide and 2 high.
                    moveTo(7f, 13f)
                    horizontalLineToRelative(14f)
                    verticalLineToRelative(-2f)
                    lineTo(7f, 11f)
                    verticalLineToRelative(2f)
                    close()
                    // Lower bar at y 15 to 17, same size as the middle one.
                    moveTo(7f, 17f)
                    horizontalLineToRelative(14f)
                    verticalLineToRelative(-2f)
                    lineTo(7f, 15f)
                    verticalLineToRelative(2f)
                    close()
                    // Top bar at y 7 to 9, traced in the other direction; because it overlaps no
                    // other shape, the direction does not change the filled result.
                    moveTo(7f, 7f)
                    verticalLineToRelative(2f)
                    horizontalLineToRelative(14f)
                    lineTo(21f, 7f)
                    lineTo(7f, 7f)
                    close()
                }
            }.build().also { listIconCache = it }
        }

        /**
         * Cache field for the deselectIcon getter; null until the getter first builds the icon.
         */
        var selectIconCache: ImageVector? = null
        /**
         * Property form rather than a function: every read runs the getter, which returns the
         * cached vector when present and otherwise builds it and stores it in selectIconCache.
         */
        val deselectIcon: ImageVector
            get() {
                selectIconCache?.let { return it }
                return ImageVector.Builder(
                    name = "Filled.Deselect",
                    defaultWidth = 24.dp,
                    defaultHeight = 24.dp,
                    viewportWidth = 24f,
                    viewportHeight = 24f
                ).apply {
                    // Dashed outline of a square made of small 2x2 pieces, with some corner pieces
                    // rounded, plus a diagonal strike and the inner contours further below.
                    path(fill = SolidColor(Color.Black)) {
                        // Piece at (3,11) to (5,13), drawn with absolute horizontalLineTo and
                        // verticalLineTo to close back on its start.
                        moveTo(3f, 13f)
                        horizontalLineToRelative(2f)
                        verticalLineToRelative(-2f)
                        horizontalLineTo(3f)
                        verticalLineTo(13f)
                        close()

                        // Piece at (7,19) to (9,21) on the bottom edge.
                        moveTo(7f, 21f)
                        horizontalLineToRelative(2f)
                        verticalLineToRelative(-2f)
                        horizontalLineTo(7f)
                        verticalLineTo(21f)
                        close()

                        // Piece at (11,3) to (13,5) on the top edge, traced leftward first.
                        moveTo(13f, 3f)
                        horizontalLineToRelative(-2f)
                        verticalLineToRelative(2f)
                        horizontalLineToRelative(2f)
                        verticalLineTo(3f)
                        close()

                        // Top-right corner piece: down from (19,3) to (19,5), right to (21,5),
                        // then a cubic back to (19,3) with controls (21,3.9) and (20.1,3), giving
                        // a rounded outer corner.
                        moveTo(19f, 3f)
                        verticalLineToRelative(2f)
                        horizontalLineToRelative(2f)
                        curveTo(21f, 3.9f, 20.1f, 3f, 19f, 3f)
                        close()

                        // Bottom-left corner piece, the same rounded shape mirrored: up to (5,19),
                        // left to (3,19), then a cubic back to (5,21).
                        moveTo(5f, 21f)
                        verticalLineToRelative(-2f)
                        horizontalLineTo(3f)
                        curveTo(3f, 20.1f, 3.9f, 21f, 5f, 21f)
                        close()

                        // Piece at (3,15) to (5,17) on the left edge.
                        moveTo(3f, 17f)
                        horizontalLineToRelative(2f)
                        verticalLineToRelative(-2f)
                        horizontalLineTo(3f)
                        verticalLineTo(17f)
                        close()

                        // Piece at (11,19) to (13,21) on the bottom edge.
                        moveTo(11f, 21f)
                        horizontalLineToRelative(2f)
                        verticalLineToRelative(-2f)
                        horizontalLineToRelative(-2f)
                        verticalLineTo(21f)
                        close()

                        // Piece at (19,11) to (21,13) on the right edge.
                        moveTo(19f, 13f)
                        horizontalLineToRelative(2f)
                        verticalLineToRelative(-2f)
                        horizontalLineToRelative(-2f)
                        verticalLineTo(13f)
                        close()

                        // Piece at (19,7) to (21,9) on the right edge.
                        moveTo(19f, 9f)
                        horizontalLineToRelative(2f)
                        verticalLineTo(7f)
                        horizontalLineToRelative(-2f)
                        verticalLineTo(9f)
                        close()

                        // Piece at (15,3) to (17,5) on the top edge.
                        moveTo(15f, 5f)
                        horizontalLineToRelative(2f)
                        verticalLineTo(3f)
                        horizontalLineToRelative(-2f)
                        verticalLineTo(5f)
                        close()

                        // Square (7,3) to (9,5) with its lower-left corner cut along a short
                        // diagonal from (7.83,5) to (7,4.17), where the strike passes.
                        moveTo(7.83f, 5f)
                        lineTo(7f, 4.17f)
                        verticalLineTo(3f)
                        horizontalLineToRelative(2f)
                        verticalLineToRelative(2f)
                        horizontalLineTo(7.83f)
                        close()

                        // Square (19,15) to (21,17) cut the same way at its lower-left corner from
                        // (19.83,17) to (19,16.17).
                        moveTo(19.83f, 17f)
                        lineTo(19f, 16.17f)
                        verticalLineTo(15f)
                        horizontalLineToRelative(2f)
                        verticalLineToRelative(2f)
                        horizontalLineTo(19.83f)
                        close()

                        // One long contour: the diagonal strike from (2.81,2.81) down to
                        // (21.19,21.19), about 1.41 units thick on each axis, joined on its return
                        // path with the piece (3,7) to (5,9), the edge x 7 from y 9.83 to 17, the
                        // edge y 17 to x 14.17, and the piece (15,19) to (17,21).
                        moveTo(21.19f, 21.19f)
                        lineTo(2.81f, 2.81f)
                        lineTo(1.39f, 4.22f)
                        lineTo(4.17f, 7f)
                        horizontalLineTo(3f)
                        verticalLineToRelative(2f)
                        horizontalLineToRelative(2f)
                        verticalLineTo(7.83f)
                        lineToRelative(2f, 2f)
                        verticalLineTo(17f)
                        horizontalLineToRelative(7.17f)
                        lineToRelative(2f, 2f)
                        horizontalLineTo(15f)
                        verticalLineToRelative(2f)
                        horizontalLineToRelative(2f)
                        verticalLineToRelative(-1.17f)
                        lineToRelative(2.78f, 2.78f)
                        lineTo(21.19f, 21.19f)
                        close()

                        // Small triangle with corners (9,15), (9,11.83) and (12.17,15), below the
                        // strike.
                        moveTo(9f, 15f)
                        verticalLineToRelative(-3.17f)
                        lineTo(12.17f, 15f)
                        horizontalLineTo(9f)
                        close()

                        // Contour above the strike: from (15,12.17) up to (15,9), left to
                        // (11.83,9), diagonally to (9.83,7), right to (17,7), down to (17,14.17)
                        // and back along the diagonal.
                        moveTo(15f, 12.17f)
                        verticalLineTo(9f)
                        horizontalLineToRelative(-3.17f)
                        lineToRelative(-2f, -2f)
                        horizontalLineTo(17f)
                        verticalLineToRelative(7.17f)
                        lineTo(15f, 12.17f)
                        close()
                    }
                }.build().also { selectIconCache = it }
            }

        /**
         * Null until buildInfoIcon first runs; then holds the shared info glyph.
         */
        var infoIconCache: ImageVector? = null

        /**
         * Builds a filled circle of radius 10 centred at (12,12), with a vertical bar and a square
         * dot left open as contours inside it. The result is cached in infoIconCache.
         */
        fun buildInfoIcon(): ImageVector {
            infoIconCache?.let { return it }
            return ImageVector.Builder(
                name = "Filled.Info",
                defaultWidth = 24.dp,
                defaultHeight = 24.dp,
                viewportWidth = 24f,
                viewportHeight = 24f
            ).apply {
                path(fill = SolidColor(Color.Black)) {
                    // The circle is four cubic segments: one explicit curve from the top to the
                    // left point (2,12), then reflective curves that mirror the previous control
                    // point to reach (12,22), (22,12) and back to (12,2).
                    moveTo(12f, 2f)
                    curveTo(6.48f, 2f, 2f, 6.48f, 2f, 12f)
                    reflectiveCurveToRelative(4.48f, 10f, 10f, 10f)
                    reflectiveCurveToRelative(10f, -4.48f, 10f, -10f)
                    reflectiveCurveTo(17.52f, 2f, 12f, 2f)
                    close()
                    // Bar from (11,11) to (13,17), the stem of the "i".
                    moveTo(13f, 17f)
                    horizontalLineToRelative(-2f)
                    verticalLineToRelative(-6f)
                    horizontalLineToRelative(2f)
                    verticalLineToRelative(6f)
                    close()
                    // Square from (11,7) to (13,9), the dot above the stem.
                    moveTo(13f, 9f)
                    horizontalLineToRelative(-2f)
                    lineTo(11f, 7f)
                    horizontalLineToRelative(2f)
                    verticalLineToRelative(2f)
                    close()
                }
            }.build().also { infoIconCache = it }
        }

        var secondaryIconCache: ImageVector? = null
        var tertiaryIconCache: ImageVector? = null

        /**
         * Process name cached by getProcessName; null means no lookup has yet produced a value.
         */
        @JvmField
        var processName: String? = null
        /**
         * Pid read once on the pre-28 path; 0 means it has not been read yet.
         */
        var cachedPid: Int = 0

        /**
         * Return current processName of this app,
         *
         * @return processName, or null if not found.
         */
        fun getProcessName(): String? {
            // The lookup runs only while the cached name is null. A failed lookup leaves it null,
            // so the next call tries again instead of caching the failure.
            if (processName == null) {
                // On API 28 and later the platform's static Application.getProcessName() gives the
                // name directly, with no file access.
                if (Build.VERSION.SDK_INT >= 28) {
                    processName = Application.getProcessName()
                } else {
                    // The pid is read once and reused on later retries.
                    if (cachedPid == 0) {
                        cachedPid = Process.myPid()
                    }
                    var reader: BufferedReader? = null
                    // This local shadows the companion field of the same name; the field is
                    // written only through the qualified assignment further down.
                    var processName: String? = null
                    // A pid of zero or below skips the file read, leaving the name null.
                    if (cachedPid > 0) {
                        try {
                            // /proc/<pid>/cmdline holds the process's command line as
                            // NUL-separated arguments, with the process name first.
                            val cmdlineFile = "/proc/$cachedPid/cmdline"
                            // Disk reads are allowed on this thread only while the reader is
                            // opened. The finally block restores the previous policy even when
                            // FileReader throws, and a missing file surfaces as an IOException
                            // caught below.
                            val savedPolicy = StrictMode.allowThreadDiskReads()
                            try {
                                reader = BufferedReader(FileReader(cmdlineFile))
                            } finally {
                                StrictMode.setThreadPolicy(savedPolicy)
                            }
                            // readLine runs after the policy is restored and reads up to a line
                            // break or end of file, so the whole NUL-separated content comes back
                            // as one line.
                            processName = reader!!.readLine()
                            // The predicate strips every leading and trailing character with code
                            // 32 or below, which removes the trailing NUL padding; NULs between
                            // arguments stay.
                            processName = processName!!.trim { it <= ' ' }
                        } catch (ignored: IOException) {
                        } finally {
                            // Closing is guarded separately so a close failure cannot replace the
                            // name already read.
                            try {
                                reader?.close()
                            } catch (ignored: IOException) {
                            }
                        }
                    }
                    // The qualified name writes the companion field, not the local. On a failed
                    // read the local is still null, so the field stays null.
                    ComposeUiUtils.processName = processName
                }
            }
            // Both paths return the companion field, so a successful first call and every later
            // call give the same string.
            return processName
        }
        /**
         * Null until closeIcon first runs; then holds the shared close glyph.
         */
        var closeIconCache: ImageVector? = null

        /**
         * Builds an X as one 12-point polygon. Each arm ends 1.41 units in from the corner on both
         * axes, which makes every arm 2 units wide across its diagonal, and the arms meet at
         * points 1.41 from the centre, such as (12,10.59).
         */
        fun closeIcon(): ImageVector {
            // A cached icon is returned as is, so the path is built at most once while the cache
            // is set.
            closeIconCache?.let { return it }
            return ImageVector.Builder(
                name = "Filled.Close",
                defaultWidth = 24.dp,
                defaultHeight = 24.dp,
                viewportWidth = 24f,
                viewportHeight = 24f
            ).apply {
                path(fill = SolidColor(Color.Black)) {
                    moveTo(19f, 6.41f)
                    lineTo(17.59f, 5f)
                    lineTo(12f, 10.59f)
                    lineTo(6.41f, 5f)
                    lineTo(5f, 6.41f)
                    lineTo(10.59f, 12f)
                    lineTo(5f, 17.59f)
                    lineTo(6.41f, 19f)
                    lineTo(12f, 13.41f)
                    lineTo(17.59f, 19f)
                    lineTo(19f, 17.59f)
                    lineTo(13.41f, 12f)
                    close()
                }
            }.build().also { closeIconCache = it }
        }
        /** closeIcon() as the project's icon type, for the Java screens that draw it (Close buttons). */
        @JvmStatic
        fun buildCloseIcon(): VectorIcon = VectorIcon(closeIcon())

        /**
         * A dialog card button (the delete-group dialog's Cancel and Delete): text, primary, danger,
         * enabled, focusRequester, onClick, then the up, left, right and Back keys' callbacks, and
         * modifier. defaults holds a bit per parameter left out: 4 danger (false), 8 enabled
         * (true), 64 onUp, 128 onLeft, 256 onRight, 512 onBack (none), 1024 modifier.
         */
        @JvmStatic
        fun SelectableCard(
            text: String, primary: Boolean, danger: Boolean, enabled: Boolean, focusRequester: Any?,
            onClick: Function0<*>?, onUp: Function0<*>?, onLeft: Function0<*>?, onRight: Function0<*>?,
            onBack: Function0<*>?, modifier: androidx.compose.ui.Modifier?, composer: Any?, changed: Int, defaults: Int,
        ) {
            val colors = p21.of(composer).consume(ThemeLocals.colors) as ActionHandler
            AppHelpers.compose(composer) {
                BridgeDialogChip(
                    text, onClick, primary, defaults and 4 == 0 && danger, defaults and 8 != 0 || enabled,
                    focusRequester, if (defaults and 64 != 0) null else onUp, if (defaults and 128 != 0) null else onLeft,
                    if (defaults and 256 != 0) null else onRight, if (defaults and 512 != 0) null else onBack,
                    if (defaults and 1024 != 0) null else ComposeModifier.unwrap(modifier), colors,
                )
            }
        }

        const val defaultValue = 0
        val lock: Any = Any()
        /**
         * Scans only the toolbar's direct children, in index order, and collects every TextView
         * whose text equals the given text. TextUtils.equals compares content and treats two nulls
         * as equal. A new list is returned each time, and it is empty when nothing matches.
         */
        fun findTextViewsWithText(toolbar: MaterialToolbar, text: CharSequence?): ArrayList<TextView> {
            val list = ArrayList<TextView>()
            for (i in 0 until toolbar.childCount) {
                val child: View = toolbar.getChildAt(i)
                if (child is TextView) {
                    if (TextUtils.equals(child.text, text)) {
                        list.add(child)
                    }
                }
            }
            return list
        }

        /** Loads a column-major 4x4 matrix into [matrix]; [values] is restored afterwards. */
        fun setFrom4x4Values(matrix: Matrix, values: FloatArray) {
            // Column-major storage puts entry (row r, column c) at index c*4 + r. The three
            // entries the 3x3 form needs from row 0 are therefore at 0, 4 and 12, and v2, v6 and
            // v8 are saved only so the array can be put back.
            val v0 = values[0]
            val v1 = values[1]
            val v2 = values[2]
            val v3 = values[3]
            val v4 = values[4]
            val v5 = values[5]
            val v6 = values[6]
            val v7 = values[7]
            val v8 = values[8]
            val v12 = values[12]
            val v13 = values[13]
            val v15 = values[15]
            // Rebuilds the first nine slots as the row-major 3x3 that Matrix.setValues expects.
            // Rows come from 4x4 rows 0, 1 and 3, and columns from 4x4 columns 0, 1 and 3, so the
            // z row and column (indices 2, 6, 8 to 11 and 14) are dropped. For example, a
            // translation stored at indices 12 and 13 lands at 3x3 positions 2 and 5.
            values[0] = v0
            values[1] = v4
            values[2] = v12
            values[3] = v1
            values[4] = v5
            values[5] = v13
            values[6] = v3
            values[7] = v7
            values[8] = v15
            // setValues reads only the first nine entries, which now hold the 3x3 form. The array
            // must still hold at least 16 values, since index 15 was read above.
            matrix.setValues(values)
            // Writes the saved values back so the caller's 4x4 array leaves this method unchanged.
            values[0] = v0
            values[1] = v1
            values[2] = v2
            values[3] = v3
            values[4] = v4
            values[5] = v5
            values[6] = v6
            values[7] = v7
            values[8] = v8
        }

        /** Writes [matrix] into [values] as a column-major 4x4 matrix. */
        fun fill4x4Values(matrix: Matrix, values: FloatArray) {
            // getValues writes the row-major 3x3 into indices 0 to 8, so the same array serves as
            // scratch space and must hold at least 16 floats.
            matrix.getValues(values)
            // All nine values are copied out before any write, because several target indices (1,
            // 3, 4, 5, 7) overlap source indices that are still needed.
            val v0 = values[0]
            val v1 = values[1]
            val v2 = values[2]
            val v3 = values[3]
            val v4 = values[4]
            val v5 = values[5]
            val v6 = values[6]
            val v7 = values[7]
            val v8 = values[8]
            // Spreads the 3x3 into column-major 4x4 order: column 0 gets scale-x, skew-y and the
            // first perspective value at rows 0, 1 and 3; column 1 gets skew-x, scale-y and the
            // second perspective value; column 3 gets both translations and the last perspective
            // value at indices 12, 13 and 15.
            values[0] = v0
            values[1] = v3
            // The z row and z column are filled as identity (zeros with 1 at index 10), so the 4x4
            // result leaves z untouched.
            values[2] = 0.0f
            values[3] = v6
            values[4] = v1
            values[5] = v4
            values[6] = 0.0f
            values[7] = v7
            values[8] = 0.0f
            values[9] = 0.0f
            values[10] = 1.0f
            values[11] = 0.0f
            values[12] = v2
            values[13] = v5
            values[14] = 0.0f
            values[15] = v8
        }

        /**
         * Returns a readable name for a token code. Codes 1, 2, 4 to 10 and 127 have their own
         * text; every other code, including 0 and 3, reads as "valid token".
         */
        fun tokenDescription(token: Byte): String {
            return when (token.toInt()) {
                1 -> "quotation mark '\"'"
                2 -> "string escape sequence '\\'"
                4 -> "comma ','"
                5 -> "colon ':'"
                6 -> "start of the object '{'"
                7 -> "end of the object '}'"
                8 -> "start of the array '['"
                9 -> "end of the array ']'"
                10 -> "end of the input"
                127 -> "invalid token"
                else -> "valid token"
            }
        }

        /**
         * Shows a modal dialog asking to confirm an action on a named group, with text depending
         * on hasItems. It remembers two focus targets for the buttons and launches a one-time
         * focus request built from the confirm target.
         */
        fun ConfirmGroupDialog(
            name: String,
            hasItems: Boolean,
            onConfirm: Action0,
            onDismiss: Action0,
            composer: UiComposer,
            changed: Int
        ) {
            composer.startRestartGroup(1567125138)
            // Slots: name at 4 or 2, hasItems at 32 or 16, onConfirm at 256 or 128, onDismiss at
            // 2048 or 1024; the caller's changed bits are merged in.
            val dirty = (if (composer.changed(name)) 4 else 2) or changed or
                (if (composer.changedBoolean(hasItems)) 32 else 16) or
                (if (composer.changedInstance(onConfirm)) 256 else 128) or
                (if (composer.changedInstance(onDismiss)) 2048 else 1024)
            // 0x493 is 1024+128+16+3 and 1170 is 1024+128+16+2. Skipping therefore needs the lower
            // bit of every slot set and bit 0 clear, for example all four arguments reporting
            // unchanged, and the composer must also allow skipping.
            if ((dirty and 0x493) == 1170 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                // Colors and the two focus targets are read in one replace group; each target is
                // created once and then read back from its slot.
                composer.startReplaceGroup(1568299775)
                val colors = composer.consume(ThemeLocals.colors) as ActionHandler
                val stored = SharedHelpers.nextRememberedValue(composer, false, 1989352853)
                val empty = Composables.EMPTY
                val confirmFocus = (if (stored == empty) RememberHelpers.rememberFocusRequester(composer) else stored) as FocusTarget
                val stored1 = SharedHelpers.nextRememberedValue(composer, false, 1989354837)
                val cancelFocus = (if (stored1 == empty) RememberHelpers.rememberFocusRequester(composer) else stored1) as FocusTarget
                composer.end(false)
                composer.startReplaceGroup(1989356669)
                // The effect object is created once and kept, so the launched block always holds
                // the first confirm target.
                var effect = composer.rememberedValue()
                if (effect == empty) {
                    effect = FocusRequestEffect(confirmFocus, null, 1)
                    composer.updateRememberedValue(effect)
                }
                val requestFocus = effect as Action2
                composer.end(false)
                // Unit as the key never differs between compositions, so recomposition does not
                // restart the effect.
                Effects.launchedEffect(Unit, composer, requestFocus)
                // The content lambda captures both focus targets and both callbacks. Shifting
                // dirty right by 9 moves onDismiss's slot (1024 or 2048) down to slot 0 (2 or 4)
                // for the dialog's first argument, and 0x1b0 fills the other two slots with fixed
                // bits.
                UiFunctions.dialog(
                    onDismiss,
                    DialogSettings(true, false, false),
                    LambdaFactory.composableLambda(
                        1159853865,
                        ConfirmGroupDialogContent(onDismiss, colors, name, hasItems, confirmFocus, cancelFocus, onConfirm),
                        composer
                    ),
                    composer,
                    dirty shr 9 and 0xe or 0x1b0
                )
            }
            // The restarter re-runs the dialog with the same arguments when a read value inside it
            // changes.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = ConfirmGroupDialogRestarter(name, hasItems, onConfirm, onDismiss, changed, 0)
            }
        }

        /**
         * Screen for favorite groups. It obtains FavoritesViewModel when none is given, shows a
         * navigation drawer beside the content on devices other than phones, routes back presses,
         * and opens the create, rename or delete dialog from the view model's state flows.
         */
        fun FavoritesScreen(
            navigator: Navigator,
            onBack: Action0,
            onHome: Action0,
            onLive: Action0,
            onMovies: Action0,
            onSeries: Action0,
            onSearch: Action0,
            onFavorites: Action0,
            onRecordings: Action0,
            onProfile: Action0,
            viewModel: FavoritesViewModel?,
            composer: UiComposer,
            changed: Int
        ) {
            composer.startRestartGroup(1019026028)
            // Slots: navigator 0, onBack 1, onHome 2, onLive 3, onMovies 4, onSeries 5, onSearch
            // 6, onFavorites 7, onRecordings 8, onProfile 9; viewModel has no slot.
            val dirty = changed or
                (if (composer.changedInstance(navigator)) 4 else 2) or
                (if (composer.changedInstance(onBack)) 32 else 16) or
                (if (composer.changedInstance(onHome)) 256 else 128) or
                (if (composer.changedInstance(onLive)) 2048 else 1024) or
                (if (composer.changedInstance(onMovies)) 16384 else 8192) or
                (if (composer.changedInstance(onSeries)) 131072 else 65536) or
                (if (composer.changedInstance(onSearch)) 1048576 else 524288) or
                (if (composer.changedInstance(onFavorites)) 8388608 else 4194304) or
                (if (composer.changedInstance(onRecordings)) 67108864 else 33554432) or
                (if (composer.changedInstance(onProfile)) 536870912 else 268435456)
            val model: FavoritesViewModel?
            if ((dirty and 0x12492493) == 306783378 && composer.isSkipping()) {
                composer.skipToGroupEnd()
                model = viewModel
            } else {
                composer.startDefaults()
                // The given view model is kept when changed bit 0 is set and defaults are valid,
                // or when it is non-null. Otherwise one is taken from the current
                // ViewModelStoreOwner, which must exist or this throws IllegalStateException.
                if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
                    composer.skipToGroupEnd()
                    model = viewModel
                } else if (viewModel != null) {
                    model = viewModel
                } else {
                    composer.startReplaceableGroup(1890788296)
                    val owner = ViewModelLocals.current(composer)
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    val factory = ViewModelFactories.create(owner, composer)
                    composer.startReplaceableGroup(1729797275)
                    // The owner's default extras are used when it offers them; otherwise the empty
                    // extras.
                    val extras = if (owner is DefaultExtrasOwner) owner.defaultExtras() else EmptyExtras.instance
                    val created = ViewModels.get(FavoritesViewModel::class.java, owner, factory, extras, composer)
                    composer.end(false)
                    composer.end(false)
                    model = created as FavoritesViewModel
                }
                composer.endDefaults()
                // Each flow is collected into state, so a new value recomposes this screen and can
                // open or close a dialog.
                val createDialogState = States.collectAsState(model!!.createDialogVisible, composer)
                val renameState = States.collectAsState(model.renameGroup, composer)
                val deleteState = States.collectAsState(model.deleteGroup, composer)
                val isPhone = composer.consume(DeviceLocals.deviceType) == DeviceType.PHONE
                val touchMode = composer.consume(DeviceLocals.isTouchMode) as Boolean
                // Drawer mode is reduced to 1 for permanent and 0 otherwise.
                val permanentDrawer = if ((composer.consume(WindowLocals.navigation) as NavigationSettings).drawerMode == DrawerMode.PERMANENT) 1 else 0
                composer.startReplaceGroup(284545866)
                var stored = composer.rememberedValue()
                val empty = Composables.EMPTY
                if (stored == empty) {
                    // The drawer starts open only with a permanent drawer outside touch mode. The
                    // value is remembered once, so a later change of mode or touch state does not
                    // reset it.
                    stored = States.mutableStateOf(permanentDrawer != 0 && !touchMode)
                    composer.updateRememberedValue(stored)
                }
                val drawerOpen = stored as MutableValue
                composer.end(false)
                composer.startReplaceGroup(284550891)
                // 4 in navigator's slot means a new navigator, so the back action holding
                // navigator and the drawer state is rebuilt.
                val navigatorChanged = if ((dirty and 0xe) == 4) 1 else 0
                var stored1 = composer.rememberedValue()
                if (navigatorChanged != 0 || stored1 == empty) {
                    stored1 = PairAction(15, navigator, drawerOpen)
                    composer.updateRememberedValue(stored1)
                }
                val backAction = stored1 as Action0
                composer.end(false)
                composer.startReplaceGroup(284554347)
                // The back handler wrapper is rebuilt whenever the back action object changed, so
                // the system handler always calls the current action.
                val backChanged = composer.changed(backAction)
                var stored2 = composer.rememberedValue()
                if (backChanged || stored2 == empty) {
                    stored2 = ForwardingAction(backAction, 4)
                    composer.updateRememberedValue(stored2)
                }
                val backHandler = stored2 as Action0
                composer.end(false)
                // Registers the back handler with this composer; the leading false is the
                // handler's first argument.
                BackHandlers.backHandler(false, backHandler, composer, 0, 1)
                val fillModifier = androidx.compose.foundation.layout.c.c
                // A row filling the available space holds the optional drawer and the weighted
                // content.
                val rowPolicy = RowLayout.measurePolicy(Arrangements.start, Alignments.top, composer, 0)
                val keyHash = java.lang.Long.hashCode(composer.compoundKeyHash)
                val localMap = composer.currentLocalMap()
                val materialized = UiFunctions.materializeModifier(composer, fillModifier)
                val nodeFactory = NodeSetters.constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                Updaters.set(rowPolicy, composer, NodeSetters.setMeasurePolicy)
                Updaters.set(localMap, composer, NodeSetters.setLocalMap)
                val setKeyHash = NodeSetters.setKeyHash
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    NodeHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                Updaters.set(materialized, composer, NodeSetters.setModifier)
                composer.startReplaceGroup(-1863611426)
                // Phones get no drawer; the content then takes the whole row.
                if (!isPhone) {
                    val expanded = drawerOpen.value as Boolean
                    composer.startReplaceGroup(-1863579925)
                    val storedFocus = composer.rememberedValue()
                    // Two focus targets created once and passed to the drawer.
                    val drawerFocus = (if (storedFocus == empty) RememberHelpers.rememberFocusRequester(composer) else storedFocus) as FocusTarget
                    val storedFocus1 = SharedHelpers.nextRememberedValue(composer, false, -1863577653)
                    val contentFocus = (if (storedFocus1 == empty) RememberHelpers.rememberFocusRequester(composer) else storedFocus1) as FocusTarget
                    composer.end(false)
                    val drawerVisible = drawerOpen.value as Boolean
                    composer.startReplaceGroup(-1863605230)
                    // The sidebar navigator is rebuilt when any of its eight callbacks reports
                    // changed: onSearch, onHome, onFavorites, onLive, onMovies, onSeries,
                    // onRecordings or onProfile.
                    val navigationChanged = (if ((0x380000 and dirty) == 1048576) 1 else 0) or
                        (if ((dirty and 0x380) == 256) 1 else 0) or
                        (if ((0x1c00000 and dirty) == 8388608) 1 else 0) or
                        (if ((dirty and 0x1c00) == 2048) 1 else 0) or
                        (if ((0xe000 and dirty) == 16384) 1 else 0) or
                        (if ((0x70000 and dirty) == 131072) 1 else 0) or
                        (if ((0xe000000 and dirty) == 67108864) 1 else 0) or
                        (if ((0x70000000 and dirty) == 536870912) 1 else 0)
                    var storedNavigator = composer.rememberedValue()
                    if (navigationChanged != 0 || storedNavigator == empty) {
                        val sidebarNavigator = SidebarNavigator(
                            onHome, onSearch, onFavorites, onLive, onMovies, onSeries, onRecordings, onProfile, 3
                        )
                        composer.updateRememberedValue(sidebarNavigator)
                        storedNavigator = sidebarNavigator
                    }
                    val onNavigate = storedNavigator as Action1
                    var storedOpen = SharedHelpers.nextRememberedValue(composer, false, -1863584118)
                    if (storedOpen == empty) {
                        // Open and close actions are created once around the same drawer state and
                        // told apart only by their trailing code.
                        storedOpen = StateAction(drawerOpen, 22)
                        composer.updateRememberedValue(storedOpen)
                    }
                    val openDrawer = storedOpen as Action0
                    var storedClose = SharedHelpers.nextRememberedValue(composer, false, -1863582135)
                    if (storedClose == empty) {
                        storedClose = StateAction(drawerOpen, 23)
                        composer.updateRememberedValue(storedClose)
                    }
                    val closeDrawer = storedClose as Action0
                    composer.end(false)
                    NavigationDrawers.drawer(
                        expanded, "settings", onNavigate, openDrawer, closeDrawer, drawerFocus, contentFocus,
                        drawerVisible, null, "", null, composer, 807103536
                    )
                }
                composer.end(false)
                composer.startReplaceGroup(-1863566226)
                // Actions calling into the view model are rebuilt only when the model instance
                // changes; each gets its own trailing code.
                val modelChanged = composer.changedInstance(model)
                var stored3 = composer.rememberedValue()
                if (modelChanged || stored3 == empty) {
                    stored3 = FavoritesAction(model, 2)
                    composer.updateRememberedValue(stored3)
                }
                val createGroup = stored3 as Action0
                composer.end(false)
                composer.startReplaceGroup(-1863564068)
                val modelChanged1 = composer.changedInstance(model)
                var stored4 = composer.rememberedValue()
                if (modelChanged1 || stored4 == empty) {
                    stored4 = FavoritesInputAction(model, 0)
                    composer.updateRememberedValue(stored4)
                }
                val renameGroup = stored4 as Action1
                composer.end(false)
                composer.startReplaceGroup(-1863561476)
                val modelChanged2 = composer.changedInstance(model)
                var stored5 = composer.rememberedValue()
                if (modelChanged2 || stored5 == empty) {
                    stored5 = FavoritesInputAction(model, 1)
                    composer.updateRememberedValue(stored5)
                }
                val deleteGroup = stored5 as Action1
                composer.end(false)
                composer.startReplaceGroup(-1863559030)
                // The content's back action is rebuilt when onBack reports changed or the phone
                // flag changed.
                val backChanged1 = ((dirty and 0x70) == 32) or composer.changedBoolean(isPhone)
                var stored6 = composer.rememberedValue()
                if (backChanged1 || stored6 == empty) {
                    stored6 = BackAction(isPhone, onBack, drawerOpen, 0)
                    composer.updateRememberedValue(stored6)
                }
                val contentBack = stored6 as Action0
                composer.end(false)
                if (!(1.0f > 0.0)) {
                    Preconditions.illegalArgument("invalid weight; must be greater than zero")
                }
                // The content takes weight 1 in the row, filling the width left beside the drawer.
                UiCommon.favoritesContent(
                    model, backAction, createGroup, renameGroup, deleteGroup, contentBack,
                    LayoutWeightElement(1.0f, true), composer, 0
                )
                composer.end(true)
                composer.startReplaceGroup(284618050)
                // The create dialog opens with an empty initial name. 48 is 0x30, so
                // GroupNameDialog takes initialName's slot from this value and does not ask the
                // composer.
                if (createDialogState.value as Boolean) {
                    val dialogTitle = Strings.resource(R.string.favorites_create_new_group, composer)
                    val confirmLabel = Strings.resource(R.string.favorites_create, composer)
                    composer.startReplaceGroup(284625974)
                    val modelChanged3 = composer.changedInstance(model)
                    var stored7 = composer.rememberedValue()
                    if (modelChanged3 || stored7 == empty) {
                        stored7 = FavoritesInputAction(model, 2)
                        composer.updateRememberedValue(stored7)
                    }
                    val onCreate = stored7 as Action1
                    composer.end(false)
                    composer.startReplaceGroup(284628047)
                    val modelChanged4 = composer.changedInstance(model)
                    var stored8 = composer.rememberedValue()
                    if (modelChanged4 || stored8 == empty) {
                        stored8 = FavoritesAction(model, 3)
                        composer.updateRememberedValue(stored8)
                    }
                    val onCancel = stored8 as Action0
                    composer.end(false)
                    GroupNameDialog(dialogTitle, "", confirmLabel, onCreate, onCancel, composer, 48)
                }
                composer.end(false)
                // A non-null group in the rename flow opens the rename dialog, prefilled with that
                // group's name.
                val renameTarget = renameState.value as FavoriteGroup?
                composer.startReplaceGroup(284631559)
                if (renameTarget != null) {
                    val dialogTitle = Strings.resource(R.string.favorites_rename_group, composer)
                    val currentName = renameTarget.name
                    val confirmLabel = Strings.resource(R.string.favorites_rename, composer)
                    composer.startReplaceGroup(-1863531553)
                    // The rename action is rebuilt when the model or the target group instance
                    // changes, so it always renames the group shown.
                    val renameChanged = composer.changedInstance(model) or composer.changedInstance(renameTarget)
                    var stored7 = composer.rememberedValue()
                    if (renameChanged || stored7 == empty) {
                        stored7 = RenameAction(9, model, renameTarget)
                        composer.updateRememberedValue(stored7)
                    }
                    val onRename = stored7 as Action1
                    composer.end(false)
                    composer.startReplaceGroup(-1863529170)
                    val modelChanged3 = composer.changedInstance(model)
                    var stored8 = composer.rememberedValue()
                    if (modelChanged3 || stored8 == empty) {
                        stored8 = FavoritesAction(model, 0)
                        composer.updateRememberedValue(stored8)
                    }
                    val onCancel = stored8 as Action0
                    composer.end(false)
                    GroupNameDialog(dialogTitle, currentName, confirmLabel, onRename, onCancel, composer, 0)
                }
                composer.end(false)
                // A non-null group in the delete flow opens the confirmation dialog, which gets
                // the group's name and hasItems.
                val deleteTarget = deleteState.value as FavoriteGroup?
                if (deleteTarget != null) {
                    val groupName = deleteTarget.name
                    val hasItems = deleteTarget.hasItems
                    composer.startReplaceGroup(-1863521199)
                    // The confirm action holds the model and the exact group to delete, and is
                    // rebuilt when either instance changes.
                    val deleteChanged = composer.changedInstance(model) or composer.changedInstance(deleteTarget)
                    var stored7 = composer.rememberedValue()
                    if (deleteChanged || stored7 == empty) {
                        stored7 = PairAction(14, model, deleteTarget)
                        composer.updateRememberedValue(stored7)
                    }
                    val onConfirm = stored7 as Action0
                    composer.end(false)
                    composer.startReplaceGroup(-1863519250)
                    val modelChanged3 = composer.changedInstance(model)
                    var stored8 = composer.rememberedValue()
                    if (modelChanged3 || stored8 == empty) {
                        stored8 = FavoritesAction(model, 1)
                        composer.updateRememberedValue(stored8)
                    }
                    val onCancel = stored8 as Action0
                    composer.end(false)
                    ConfirmGroupDialog(groupName, hasItems, onConfirm, onCancel, composer, 0)
                }
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The restarter gets the model in use, so a restart reuses the view model obtained
                // here instead of looking it up again.
                scope.block = FavoritesRestarter(
                    navigator, onBack, onHome, onLive, onMovies, onSeries, onSearch, onFavorites, onRecordings,
                    onProfile, model, changed, 0
                )
            }
        }

        /**
         * Modal dialog for entering a group name. The text starts from initialName and the dialog
         * asks for focus on the text field once when shown; onConfirm receives the entered name
         * and onDismiss closes it.
         */
        fun GroupNameDialog(
            title: String,
            initialName: String,
            confirmLabel: String,
            onConfirm: Action1,
            onDismiss: Action0,
            composer: UiComposer,
            changed: Int
        ) {
            composer.startRestartGroup(-1634395127)
            val dirtyTitle = changed or (if (composer.changed(title)) 4 else 2)
            // initialName's slot is read from the composer only when the caller left bits 0x30
            // clear, so a caller passing 48 avoids that comparison.
            val dirty = (if ((changed and 0x30) == 0) dirtyTitle or (if (composer.changed(initialName)) 32 else 16) else dirtyTitle) or
                (if (composer.changed(confirmLabel)) 256 else 128) or
                (if (composer.changedInstance(onConfirm)) 2048 else 1024) or
                (if (composer.changedInstance(onDismiss)) 16384 else 8192)
            // 0x2493 is 8192+1024+128+16+3 and 9362 is 0x2492: the lower bits of all five slots
            // must be set and bit 0 clear before skipping.
            if ((dirty and 0x2493) == 9362 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                composer.startReplaceGroup(-1256533110)
                var stored = composer.rememberedValue()
                val empty = Composables.EMPTY
                if (stored == empty) {
                    // The name state takes initialName only on first composition. A later,
                    // different initialName does not replace text already in the state.
                    stored = States.mutableStateOf(initialName)
                    composer.updateRememberedValue(stored)
                }
                val nameState = stored as MutableValue
                composer.end(false)
                composer.startReplaceGroup(1568299775)
                val colors = composer.consume(ThemeLocals.colors) as ActionHandler
                val stored1 = SharedHelpers.nextRememberedValue(composer, false, -1256529249)
                // Three focus targets, for the field, the confirm button and the cancel button,
                // each created once.
                val fieldFocus = (if (stored1 == empty) RememberHelpers.rememberFocusRequester(composer) else stored1) as FocusTarget
                val stored2 = SharedHelpers.nextRememberedValue(composer, false, -1256527265)
                val confirmFocus = (if (stored2 == empty) RememberHelpers.rememberFocusRequester(composer) else stored2) as FocusTarget
                val stored3 = SharedHelpers.nextRememberedValue(composer, false, -1256525313)
                val cancelFocus = (if (stored3 == empty) RememberHelpers.rememberFocusRequester(composer) else stored3) as FocusTarget
                var stored4 = SharedHelpers.nextRememberedValue(composer, false, -1256523580)
                if (stored4 == empty) {
                    // An editing flag starting false; the content lambda gets it with the name
                    // state.
                    stored4 = States.mutableStateOf(false)
                    composer.updateRememberedValue(stored4)
                }
                val editingState = stored4 as MutableValue
                composer.end(false)
                composer.startReplaceGroup(-1256521594)
                var stored5 = composer.rememberedValue()
                if (stored5 == empty) {
                    // Created once around the field's focus target and launched with the fixed
                    // Unit key, so it runs only when the dialog first enters composition.
                    stored5 = FocusRequestEffect(fieldFocus, null, 2)
                    composer.updateRememberedValue(stored5)
                }
                val requestFocus = stored5 as Action2
                composer.end(false)
                Effects.launchedEffect(Unit, composer, requestFocus)
                // 16384 or 8192 in onDismiss's slot, shifted right by 12, becomes 4 or 2 in slot 0
                // for the dialog's dismiss argument.
                UiFunctions.dialog(
                    onDismiss,
                    DialogSettings(true, false, false),
                    LambdaFactory.composableLambda(
                        -302566702,
                        GroupNameDialogContent(
                            onDismiss, colors, initialName, title, fieldFocus, onConfirm, nameState, editingState,
                            cancelFocus, confirmLabel, confirmFocus
                        ),
                        composer
                    ),
                    composer,
                    dirty shr 12 and 0xe or 0x1b0
                )
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = GroupNameDialogRestarter(title, initialName, confirmLabel, onConfirm, onDismiss, changed, 4)
            }
        }

        /**
         * A rounded chip with a title and an optional subtitle in a column. The background follows
         * selection and focus, a border appears on focus without selection, and input comes
         * through clicks with a ripple in touch mode or ChipKeyHandler keys otherwise. A focus
         * callback calls onFocused.
         */
        fun SelectableChip(
            title: String,
            subtitle: String?,
            selected: Boolean,
            focused: Boolean,
            onClick: Action0,
            onFocused: Action0,
            onLeft: Action0,
            onRight: Action0,
            onUp: Action0?,
            onDown: Action0?,
            modifier: UiModifier,
            composer: UiComposer,
            changed: Int,
            defaults: Int
        ) {
            composer.startRestartGroup(1433222780)
            // Slots: title 0, subtitle 1, selected 2, focused 3, onClick 4, onFocused 5, onLeft 6,
            // onRight 7, onUp 8, onDown 9, with the modifier in its own word.
            val dirtyTitle = changed or (if (composer.changed(title)) 4 else 2)
            // defaults bit 2 marks subtitle as defaulted; its slot is filled with both bits
            // (0x30), and the value becomes null in the body.
            val subtitleDefault = defaults and 2
            val dirtySubtitle: Int
            var subtitleValue: String?
            if (subtitleDefault != 0) {
                dirtySubtitle = dirtyTitle or 0x30
                subtitleValue = subtitle
            } else {
                subtitleValue = subtitle
                dirtySubtitle = dirtyTitle or (if (composer.changed(subtitle)) 32 else 16)
            }
            val dirtyActions = dirtySubtitle or
                (if (composer.changedBoolean(selected)) 256 else 128) or
                (if (composer.changedBoolean(focused)) 2048 else 1024) or
                (if (composer.changedInstance(onClick)) 16384 else 8192) or
                (if (composer.changedInstance(onFocused)) 131072 else 65536) or
                (if (composer.changedInstance(onLeft)) 1048576 else 524288) or
                (if (composer.changedInstance(onRight)) 8388608 else 4194304)
            // defaults bits 0x100 and 0x200 mark onUp and onDown as defaulted. Unlike
            // FocusableTextButton they become a remembered NoOpAction, not null, so the key
            // handler always gets a non-null action.
            val upDefault = defaults and 0x100
            val dirtyUp: Int
            var upAction: Action0?
            if (upDefault != 0) {
                dirtyUp = dirtyActions or 0x6000000
                upAction = onUp
            } else {
                upAction = onUp
                dirtyUp = dirtyActions or (if (composer.changedInstance(onUp)) 67108864 else 33554432)
            }
            val downDefault = defaults and 0x200
            val dirtyAll: Int
            if (downDefault != 0) {
                dirtyAll = dirtyUp or 0x30000000
            } else {
                dirtyAll = dirtyUp or (if (composer.changedInstance(onDown)) 536870912 else 268435456)
            }
            val dirtyModifier = if (composer.changed(modifier)) 4 else 2
            var downAction: Action0?
            if ((dirtyAll and 0x12492493) == 306783378 && (dirtyModifier and 3) == 2 && composer.isSkipping()) {
                composer.skipToGroupEnd()
                downAction = onDown
            } else {
                if (subtitleDefault != 0) {
                    subtitleValue = null
                }
                val empty = ComposerDefaults.empty
                // Each default action is created once in its own replace group and read back from
                // its slot later, so the instance stays stable across recompositions.
                if (upDefault != 0) {
                    composer.startReplaceGroup(-1677422747)
                    var stored = composer.rememberedValue()
                    if (stored == empty) {
                        stored = DefaultCallback(10)
                        composer.updateRememberedValue(stored)
                    }
                    upAction = stored as Action0
                    composer.end(false)
                }
                if (downDefault != 0) {
                    composer.startReplaceGroup(-1677421563)
                    var stored = composer.rememberedValue()
                    if (stored == empty) {
                        stored = DefaultCallback(10)
                        composer.updateRememberedValue(stored)
                    }
                    downAction = stored as Action0
                    composer.end(false)
                } else {
                    downAction = onDown
                }
                val touchMode = composer.consume(DeviceLocals.isTouchMode) as Boolean
                composer.startReplaceGroup(-1677417748)
                val background: Long
                // Selected takes full primary; otherwise white at 0.2 when focused and 0.1 when
                // not.
                if (selected) {
                    composer.startReplaceGroup(1568299775)
                    val colors = composer.consume(ThemeLocals.colors) as ActionHandler
                    composer.end(false)
                    background = colors.primary
                } else {
                    background = if (focused) ColorValues.withAlpha(0.2f, ColorValues.white) else ColorValues.withAlpha(0.1f, ColorValues.white)
                }
                composer.end(false)
                composer.startReplaceGroup(-1677411623)
                val borderColor: Long
                // The border is drawn in primary only when focused and not selected; at all other
                // times it stays 2 units wide but transparent.
                if (focused && !selected) {
                    composer.startReplaceGroup(1568299775)
                    val colors = composer.consume(ThemeLocals.colors) as ActionHandler
                    composer.end(false)
                    borderColor = colors.primary
                } else {
                    borderColor = ColorValues.transparent
                }
                composer.end(false)
                // Black text on the selected primary background, white otherwise.
                val textColor = if (selected) ColorValues.black else ColorValues.white
                val horizontalAlignment = Alignments.centerHorizontally
                // The outer column centres its children horizontally and stacks them from the top.
                // Its own modifier is empty, so the caller's modifier goes to the inner chip box
                // instead.
                val columnPolicy = ColumnLayout.measurePolicy(Arrangements.top, horizontalAlignment, composer, 48)
                val keyHash = java.lang.Long.hashCode(composer.compoundKeyHash)
                val localMap = composer.currentLocalMap()
                val emptyModifier = EmptyModifier.INSTANCE
                val columnModifier = ModifierOps.materialize(composer, emptyModifier)
                val factory = NodeSetters.constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = NodeSetters.setMeasurePolicy
                ComposeNodeSetter.set(columnPolicy, composer, setMeasurePolicy)
                val setLocalMap = NodeSetters.setLocalMap
                ComposeNodeSetter.set(localMap, composer, setLocalMap)
                val setKeyHash = NodeSetters.setKeyHash
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    ComposeHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                val setModifier = NodeSetters.setModifier
                ComposeNodeSetter.set(columnModifier, composer, setModifier)
                val corner = 24f
                // Clip and border both use the radius-24 rounded shape, so the fill and the 2-unit
                // border share one outline; the caller's modifier is the start of this chain.
                val borderedModifier = BorderHelpers.border(
                    androidx.compose.foundation.a.b(
                        ModifierOps.clip(modifier, CornerShapes.rounded(corner)),
                        background,
                        Shapes.rectangle
                    ),
                    2f,
                    borderColor,
                    CornerShapes.rounded(corner)
                )
                composer.startReplaceGroup(-1713253776)
                val clickModifier: UiModifier
                // Only touch mode gets clicks: the ripple is tinted with primary and the
                // interaction source is created once.
                if (touchMode) {
                    composer.startReplaceGroup(-1713250679)
                    val storedSource = composer.rememberedValue()
                    val interactions = (if (storedSource == empty) RememberHelpers.rememberInteractionSource(composer) else storedSource) as InteractionTracker
                    composer.end(false)
                    composer.startReplaceGroup(1568299775)
                    val colors = composer.consume(ThemeLocals.colors) as ActionHandler
                    composer.end(false)
                    clickModifier = androidx.compose.foundation.a.e(
                        emptyModifier, interactions, Indications.ripple(2, colors.primary), false, null, onClick, 28
                    )
                } else {
                    clickModifier = emptyModifier
                }
                val combined = ComposeHelpers.endAndThen(composer, false, borderedModifier, clickModifier, -1713240717)
                // 131072 in onFocused's slot (0x70000) means it changed, so the callback wrapper
                // is rebuilt; otherwise the stored FocusCallback is reused.
                val focusChanged = if ((dirtyAll and 0x70000) == 131072) 1 else 0
                var stored = composer.rememberedValue()
                if (focusChanged != 0 || stored == empty) {
                    stored = FocusCallback(onFocused, 0)
                    composer.updateRememberedValue(stored)
                }
                val focusModifier = FocusHelpers.withFocusTracking(composer, false, combined, stored as Action1, -1713235361)
                val keyModifier: UiModifier
                // Without touch mode a key handler carries onClick, onLeft, onRight and the
                // resolved up and down actions.
                if (!touchMode) {
                    composer.startReplaceGroup(-1713233320)
                    // Rebuilt when onClick, onLeft, onRight, onUp or onDown reports changed in its
                    // slot, or when nothing is stored yet.
                    val handlerChanged = (if ((dirtyAll and 0xe000) == 16384) 1 else 0) or
                        (if ((dirtyAll and 0x380000) == 1048576) 1 else 0) or
                        (if ((dirtyAll and 0x1c00000) == 8388608) 1 else 0) or
                        (if ((dirtyAll and 0xe000000) == 67108864) 1 else 0) or
                        (if ((dirtyAll and 0x70000000) == 536870912) 1 else 0)
                    val storedHandler = composer.rememberedValue()
                    val handler: Any?
                    if (handlerChanged == 0 && storedHandler != empty) {
                        handler = storedHandler
                    } else {
                        handler = ChipKeyHandler(onClick, onLeft, onRight, upAction, downAction, 0)
                        composer.updateRememberedValue(handler)
                    }
                    val keyHandler = handler as Action1
                    composer.end(false)
                    keyModifier = androidx.compose.ui.input.key.a.b(emptyModifier, keyHandler)
                } else {
                    keyModifier = emptyModifier
                }
                composer.end(false)
                // The focusable chain gets the key chain appended, followed by 20 and 10 as two
                // spacing values.
                val chipModifier = androidx.compose.foundation.layout.a.m(
                    androidx.compose.foundation.a.k(focusModifier.then(keyModifier), false, 3),
                    20f,
                    10f
                )
                val boxPolicy = BoxLayout.measurePolicy(Alignments.center, false)
                val keyHash1 = java.lang.Long.hashCode(composer.compoundKeyHash)
                val localMap1 = composer.currentLocalMap()
                val materialized = ModifierOps.materialize(composer, chipModifier)
                // The inner box reuses the node factory and setters fetched for the column; its
                // content is centred.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                ComposeNodeSetter.set(boxPolicy, composer, setMeasurePolicy)
                ComposeNodeSetter.set(localMap1, composer, setLocalMap)
                if (composer.inserting || composer.rememberedValue() != keyHash1) {
                    ComposeHelpers.applyKeyHash(keyHash1, composer, keyHash1, setKeyHash)
                }
                ComposeNodeSetter.set(materialized, composer, setModifier)
                val typography = TypographyTokens.localTypography
                val titleStyle = (composer.consume(typography) as Typography).bodyLarge
                // Title uses bodyLarge, bold when selected and medium otherwise; its changed bits
                // come from title's slot.
                TextComposable.text(
                    title, null, textColor, 0L, null, if (selected) FontWeights.bold else FontWeights.medium, null, 0L,
                    null, 0L, 0, false, 0, 0, titleStyle, composer, dirtyAll and 0xe, 0, 65498
                )
                composer.end(true)
                composer.startReplaceGroup(-1713174048)
                // The subtitle shows only when present and either the chip is focused or it is
                // selected in touch mode; it uses bodySmall in white at 0.6.
                if ((focused || touchMode && selected) && subtitleValue != null) {
                    val subtitleStyle = (composer.consume(typography) as Typography).bodySmall
                    val subtitleColor = ColorValues.withAlpha(0.6f, ColorValues.white)
                    // Shifting right by 3 moves the subtitle's slot down to slot 0 for the text
                    // call.
                    TextComposable.text(
                        subtitleValue,
                        androidx.compose.foundation.layout.a.p(emptyModifier, 0.0f, 4f, 0.0f, 0.0f, 13),
                        subtitleColor, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, subtitleStyle, composer,
                        dirtyAll shr 3 and 0xe or 0x1b0, 0, 65528
                    )
                }
                composer.end(false)
                // Closes the outer column node; the end(true) at the title closed the inner box.
                composer.end(true)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The restarter gets the resolved subtitle and actions, so after a default was
                // applied it holds null or the no-op actions.
                scope.block = ChipRestarter(
                    title, subtitleValue, selected, focused, onClick, onFocused, onLeft, onRight, upAction, downAction,
                    modifier, changed, defaults
                )
            }
        }

        /**
         * A small bordered chip with bold text placed by the given alignment; selection switches
         * its colours between primary and black or white.
         */
        fun OptionChip(text: String, alignment: BoxAlignment, selected: Boolean, composer: UiComposer, changed: Int) {
            composer.startRestartGroup(-988877396)
            // Only text (slot 0) and selected (slot 2) are compared; alignment's slot 1 carries
            // only what the caller passed in changed.
            val dirty = changed or (if (composer.changed(text)) 4 else 2) or (if (composer.changedBoolean(selected)) 256 else 128)
            // 0x93 is 0x80+0x10+3 and 146 is 0x92, so skipping needs the lower bits of all three
            // slots set. For alignment that bit can only come from the caller.
            if ((dirty and 0x93) == 146 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                val corner = 8f
                val shape = CornerShapes.rounded(corner)
                val clipped = ModifierOps.clip(EmptyModifier.INSTANCE, shape)
                composer.startReplaceGroup(-1203103395)
                // Border alpha stays 0.5 for the selected chip and drops to 0.3 for the white
                // border when unselected.
                var borderAlpha = 0.5f
                val background: Long
                // Selected: primary at 0.2 behind the text; unselected: black at 0.5.
                if (selected) {
                    composer.startReplaceGroup(1568299775)
                    val colors = composer.consume(ThemeLocals.colors) as ActionHandler
                    composer.end(false)
                    background = ColorValues.withAlpha(0.2f, colors.primary)
                } else {
                    background = ColorValues.withAlpha(0.5f, ColorValues.black)
                }
                composer.end(false)
                val withBackground = androidx.compose.foundation.a.b(clipped, background, Shapes.rectangle)
                val borderWidth = 1f
                composer.startReplaceGroup(-1203094547)
                val borderBase: Long
                if (selected) {
                    composer.startReplaceGroup(1568299775)
                    val colors = composer.consume(ThemeLocals.colors) as ActionHandler
                    composer.end(false)
                    borderBase = colors.primary
                } else {
                    borderBase = ColorValues.white
                    borderAlpha = 0.3f
                }
                val borderColor = ColorValues.withAlpha(borderAlpha, borderBase)
                composer.end(false)
                // The border is 1 unit wide on the same radius-8 rounded shape used for the clip;
                // 16 and the corner value 8 are passed as the two spacing values.
                val chipModifier = androidx.compose.foundation.layout.a.m(
                    BorderHelpers.border(withBackground, borderWidth, borderColor, CornerShapes.rounded(corner)),
                    16f,
                    corner
                )
                val boxPolicy = BoxLayout.measurePolicy(alignment, false)
                val keyHash = java.lang.Long.hashCode(composer.compoundKeyHash)
                val localMap = composer.currentLocalMap()
                val materialized = ModifierOps.materialize(composer, chipModifier)
                val factory = NodeSetters.constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                ComposeNodeSetter.set(boxPolicy, composer, NodeSetters.setMeasurePolicy)
                ComposeNodeSetter.set(localMap, composer, NodeSetters.setLocalMap)
                val setKeyHash = NodeSetters.setKeyHash
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    ComposeHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                ComposeNodeSetter.set(materialized, composer, NodeSetters.setModifier)
                val style = (composer.consume(TypographyTokens.localTypography) as Typography).labelLarge
                composer.startReplaceGroup(401948422)
                val textColor: Long
                if (selected) {
                    composer.startReplaceGroup(1568299775)
                    val colors = composer.consume(ThemeLocals.colors) as ActionHandler
                    composer.end(false)
                    textColor = colors.primary
                } else {
                    textColor = ColorValues.white
                }
                composer.end(false)
                // Text uses labelLarge, bold, primary when selected and white otherwise; its
                // changed bits come from text's slot.
                TextComposable.text(
                    text, null, textColor, 0L, null, FontWeights.bold, null, TextUnits.sp(1), null, 0L, 0, false, 0, 0,
                    style, composer, dirty and 0xe or 0xc30000, 0, 65370
                )
                composer.end(true)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = OptionChipRestarter(text, alignment, selected, changed, 0)
            }
        }

        /**
         * True at the first character with code 128 or above or one that Character.isLetter
         * accepts. "12-34" gives false, "a1" and "é" give true, and an empty string gives false.
         */
        fun containsLetterOrNonAscii(text: String): Boolean {
            for (i in 0 until text.length) {
                val ch = text[i]
                if (ch.code >= 128 || Character.isLetter(ch)) {
                    return true
                }
            }
            return false
        }

        /**
         * Checks min first: clamp(5, 0, 3) is 3 and clamp(-2, 0, 3) is 0. When min is above max,
         * any value below min returns min, so clamp(5, 10, 3) is 10.
         */
        fun clamp(value: Int, min: Int, max: Int): Int {
            if (value < min) {
                return min
            }
            if (value > max) {
                return max
            }
            return value
        }

        /**
         * Joins chunks from readAllBytes into one array of exactly totalLength bytes, taking
         * chunks from the front in order.
         */
        fun combineChunks(chunks: ArrayDeque<ByteArray>, totalLength: Int): ByteArray {
            // With no chunks the result is an empty array.
            if (chunks.isEmpty()) {
                return ByteArray(0)
            }
            val first = chunks.remove()
            // One exactly full chunk is returned as is, without copying.
            if (first.size == totalLength) {
                return first
            }
            // Can be negative when the first chunk is only partly filled. For example, 100 bytes
            // in a 128-byte chunk gives -28, copyOf cuts the chunk to 100 and the loop never runs.
            var remaining = totalLength - first.size
            // The copy keeps the first chunk's bytes and is padded or cut to totalLength. For
            // example, with a total of 300 it holds the first 128 bytes and 172 zero bytes still
            // to be filled.
            val result = Arrays.copyOf(first, totalLength)
            while (remaining > 0) {
                val next = chunks.remove()
                // The last chunk may be only partly read, so at most the remaining count is
                // copied. In the 300-byte case, 172 bytes of the 512-byte chunk go in at offset
                // 128.
                val count = Math.min(remaining, next.size)
                System.arraycopy(next, 0, result, totalLength - remaining, count)
                remaining -= count
            }
            return result
        }
    }
}
