package app.core;

public abstract class ColorTokens {

    // LocalColorScheme, and a colour of the current scheme by its token as the
    // callers pass it (the position in ColorSchemeKeyTokens counted from 1, as a when-mapping numbers it).
    public static final Object localScheme = androidx.compose.material3.ColorSchemeKt.getLocalColorScheme();

    public static long fromToken(int token, Object composer) {
        androidx.compose.material3.ColorScheme scheme = ((ColorTokens2) p21.of(composer).consume(localScheme)).scheme;
        return androidx.compose.material3.ColorSchemeKt.fromToken(scheme, androidx.compose.material3.tokens.ColorSchemeKeyTokens.values()[token - 1]);
    }
}
