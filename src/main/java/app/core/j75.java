package app.core;

/**
 * material3's navigation drawer tokens (NavigationDrawerTokens) under their obfuscated name: a is
 * the first of its dimensions, the active indicator height in dp. The drawer item colours read it
 * only where a colour is left at its default.
 */
public final class j75 {
    public static final float a = 56.0f;

    private j75() {
    }
}
