package app.core;

import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.tokens.ColorSchemeKeyTokens;

/**
 * material3's colour-scheme token lookup under its obfuscated name: d(token, composer) is the
 * colour of the current MaterialTheme colour scheme for the ColorSchemeKeyTokens entry whose
 * ordinal is token.
 */
public final class ox0 {
    private ox0() {
    }

    public static long d(int token, p21 composer) {
        long color = ColorSchemeKt.getValue(ColorSchemeKeyTokens.values()[token], composer.composer, 0);
        composer.refresh();
        return color;
    }
}
