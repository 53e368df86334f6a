/*
 * Builds a pointer-input block that waits for a first press, follows the pointer until every
 * finger lifts, and then judges the whole gesture once from its net offset from the starting
 * point. Tap branches read many open-state flags and the FlagHolder, while swipe branches call
 * PlayerViewModel and set panel flags. Primary branches are tested first. So whenever
 * primaryGesturesEnabled is true, neither secondary branch can run: a tap or swipe is either
 * handled by a primary branch or falls through to nothing.
 */
package app.core

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.unit.LayoutDirection
import kotlin.math.abs
import kotlin.math.sqrt

/**
 * Handles one gesture: a tap (under 20px of travel) closes an overlay or toggles the controls,
 * a horizontal swipe of at least 100px dismisses the player or opens a panel.
 */
internal fun swipeGestureHandler(
    primaryGesturesEnabled: Boolean,
    tapGesturesEnabled: Boolean,
    ignoreTapGesture: FlagHolder,
    player: PlayerViewModel,
    secondaryGesturesEnabled: Boolean,
    layoutDirection: LayoutDirection,
    onDismiss: () -> Unit,
    primaryMenuOpen: MutableState<Boolean>,
    primaryPanelOpen: MutableState<Boolean>,
    secondaryPanelOpen: MutableState<Boolean>,
    primaryDialogOpen: MutableState<Boolean>,
    menuOpen: MutableState<Boolean>,
    dialogOpen: MutableState<Boolean>,
    sheetOpen: MutableState<Boolean>,
    pickerOpen: MutableState<Boolean>,
    promptOpen: MutableState<Boolean>,
    primarySheetOpen: MutableState<Boolean>,
    primaryPickerOpen: MutableState<Boolean>,
    primaryPromptOpen: MutableState<Boolean>,
    popupOpen: MutableState<Boolean>,
    primaryOverlayVisible: MutableState<Boolean>,
    controlsVisible: MutableState<Boolean>,
    secondaryOverlayVisible: MutableState<Boolean>,
): suspend AwaitPointerEventScope.() -> Unit = {
    val down = awaitFirstDown(requireUnconsumed = false)
    val startX = down.position.x
    val startY = down.position.y
    var dragX = 0f
    var dragY = 0f
    do {
        // The loop ends with the first event in which no change is pressed, that is, once every
        // pointer is up.
        val event = awaitPointerEvent(PointerEventPass.Main)
        val change = event.changes.lastOrNull()
        if (change != null) {
            val position = change.position
            // Only pressed positions update the offset, so the release event keeps the last drag
            // values. With several pointers, whichever change is last in the list sets the offset.
            if (change.pressed) {
                dragX = position.x - startX
                dragY = position.y - startY
            }
        }
    } while (event.changes.any { it.pressed })

    val distance = sqrt(dragY * dragY + dragX * dragX)
    if (distance < 20f && primaryGesturesEnabled && tapGesturesEnabled) {
        // Any one open menu, panel, dialog, sheet, picker, prompt or popup blocks the controls
        // toggle below. The value is used only by the last branch.
        val noOverlayOpen = !primaryMenuOpen.value && !primaryPanelOpen.value
                && !secondaryPanelOpen.value && !primaryDialogOpen.value
                && !menuOpen.value && !dialogOpen.value
                && !sheetOpen.value && !pickerOpen.value
                && !promptOpen.value && !primarySheetOpen.value
                && !primaryPickerOpen.value && !primaryPromptOpen.value
                && !popupOpen.value
        // A set flag swallows exactly one tap and is cleared, so the next tap acts normally.
        if (ignoreTapGesture.value) {
            ignoreTapGesture.value = false
        } else if (primaryOverlayVisible.value) {
            // An open primary overlay takes precedence: the tap closes it and the controls
            // together instead of toggling.
            player.hidePrimaryOverlay()
            player.hideControls()
        } else if (noOverlayOpen) {
            if (controlsVisible.value) {
                player.hideControls()
            } else {
                player.showControls()
            }
        }
    } else if (distance < 20f && secondaryGesturesEnabled && tapGesturesEnabled) {
        // A smaller set of flags than in the primary branch, so primary-only states such as
        // primaryMenuOpen do not block this toggle.
        val noOverlayOpen = !secondaryPanelOpen.value && !menuOpen.value
                && !dialogOpen.value && !sheetOpen.value
                && !pickerOpen.value && !promptOpen.value
                && !popupOpen.value
        if (ignoreTapGesture.value) {
            ignoreTapGesture.value = false
        } else if (secondaryOverlayVisible.value) {
            player.hideSecondaryOverlay()
            player.hideControls()
        } else if (noOverlayOpen) {
            if (controlsVisible.value) {
                player.hideControls()
            } else {
                player.showControls()
            }
        }
    } else {
        // Only dragX decides a swipe, while dragY counts only toward the tap threshold. For
        // example, dragX = -120 and dragY = 90 gives a distance of 150, which is still a
        // horizontal swipe. Horizontal travel under 100px that is not a tap does nothing.
        if (abs(dragX) >= 100f && primaryGesturesEnabled) {
            // Rightward in LTR, or leftward in RTL, dismisses; the opposite direction opens the
            // primary panel.
            if (if (layoutDirection == LayoutDirection.Ltr) dragX > 0f else dragX < 0f) {
                onDismiss()
            } else {
                if (controlsVisible.value) {
                    player.hideControls()
                }
                if (primaryOverlayVisible.value) {
                    player.hidePrimaryOverlay()
                }
                // The panel flag is set only after the controls and the overlay are hidden.
                primaryPanelOpen.value = true
            }
        } else if (abs(dragX) >= 100f && secondaryGesturesEnabled &&
            (if (layoutDirection == LayoutDirection.Ltr) dragX < 0f else dragX > 0f)
        ) {
            // Only the direction opposite to dismissal (leftward in LTR) opens the secondary
            // panel.
            if (controlsVisible.value) {
                player.hideControls()
            }
            if (secondaryOverlayVisible.value) {
                player.hideSecondaryOverlay()
            }
            secondaryPanelOpen.value = true
        }
    }
}
