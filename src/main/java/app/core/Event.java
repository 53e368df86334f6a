package app.core;

import androidx.compose.foundation.interaction.DragInteraction;

/** Compose's DragInteraction (an interaction of a drag gesture) under the name the first commit gives it. */
public interface Event extends DragInteraction {
}
