package app.core;

import androidx.compose.foundation.interaction.DragInteraction;

/** The start of a drag (Compose's DragInteraction.Start role), which ProviderWrapper2 stops. */
public interface ProviderDelegate extends DragInteraction {
}
