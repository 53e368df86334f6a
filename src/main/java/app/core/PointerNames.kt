package app.core

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange

// Compose's pointer-input names under the names the project's Kotlin files use.

typealias PointerChange = PointerInputChange

typealias PointerPass = PointerEventPass

typealias EventPass = PointerEventPass

typealias PointerEventScope = AwaitPointerEventScope

/** The next press: a change that has just gone down. */
suspend fun AwaitPointerEventScope.awaitPress(): PointerInputChange = awaitFirstDown()

suspend fun AwaitPointerEventScope.awaitDownEvent(): PointerInputChange = awaitFirstDown()

/** The release of the pressed pointers on [pass], or null when the gesture is cancelled. */
suspend fun AwaitPointerEventScope.waitForUpOrCancel(pass: PointerEventPass): PointerInputChange? =
    waitForUpOrCancellation(pass)

/** True when no pointer of [event] is pressed. */
fun isIdle(event: PointerEvent): Boolean = event.changes.none { it.pressed }
