package app.core;

/**
 * Compose Material 3's Typography under this name: see ok8.
 */
public final class Typography extends ThemeTokens {
    Typography(androidx.compose.material3.Typography typography) {
        super(typography);
    }

    public static Typography of(androidx.compose.material3.Typography typography) {
        return new Typography(typography);
    }
}
