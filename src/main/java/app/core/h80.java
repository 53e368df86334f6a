package app.core;

import androidx.compose.ui.platform.ViewCompositionStrategy;

/**
 * Compose UI helpers under their short name. Grab-bag: add the members you need. W is the
 * composition strategy of a ComposeView inside a fragment: disposed with the view tree's lifecycle.
 */
public final class h80 {
    private h80() {
    }

    public static final ViewCompositionStrategy W = ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE;
}
