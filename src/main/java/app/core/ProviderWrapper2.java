package app.core;

import androidx.compose.foundation.interaction.DragInteraction;

/**
 * Event that only carries a DragInteraction and adds no behaviour.
 */
public final class ProviderWrapper2 implements Event {
    public final DragInteraction delegate;

    public ProviderWrapper2(final DragInteraction delegate) {
        this.delegate = delegate;
    }
}
