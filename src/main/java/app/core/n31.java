package app.core;

import androidx.compose.ui.platform.CompositionLocalsKt;

/** Compose UI's composition locals under this obfuscated holder: n is LocalLayoutDirection. */
public final class n31 {
    public static final Object n = CompositionLocalsKt.getLocalLayoutDirection();

    private n31() {
    }
}
