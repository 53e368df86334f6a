package app.core;

import androidx.compose.material3.ColorSchemeKt;

/** Material 3's composition locals under this obfuscated holder: k is LocalColorScheme. */
public final class xu7 {
    public static final Object k = ColorSchemeKt.getLocalColorScheme();

    private xu7() {
    }
}
