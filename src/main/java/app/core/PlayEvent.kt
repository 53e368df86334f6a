package app.core

import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.geometry.Offset

/** A press that started at a position (Compose's PressInteraction.Press). */
typealias PlayEvent = PressInteraction.Press

/** The release of a press (Compose's PressInteraction.Release). */
typealias PauseEvent = PressInteraction.Release

/** A press that was cancelled (Compose's PressInteraction.Cancel). */
typealias StopEvent = PressInteraction.Cancel

/** A press at [position], packed as two floats in a long. */
fun PlayEvent(position: Long): PlayEvent = PressInteraction.Press(Offset(position))

/** A pointer that started hovering (Compose's HoverInteraction.Enter). */
typealias ScrollEvent = androidx.compose.foundation.interaction.HoverInteraction.Enter

/** A pointer that stopped hovering (Compose's HoverInteraction.Exit). */
typealias ClickEvent = androidx.compose.foundation.interaction.HoverInteraction.Exit

/** Focus gained (Compose's FocusInteraction.Focus). */
typealias AddEvent = androidx.compose.foundation.interaction.FocusInteraction.Focus

/** Focus lost (Compose's FocusInteraction.Unfocus). */
typealias RemoveEvent = androidx.compose.foundation.interaction.FocusInteraction.Unfocus
