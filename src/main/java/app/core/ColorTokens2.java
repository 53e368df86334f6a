package app.core;

/**
 * Material 3's ColorScheme (a final class) as the composer's consume gives it for
 * LocalColorScheme, with the colours the Java composables read.
 */
public final class ColorTokens2 implements p21.Real {
    public final androidx.compose.material3.ColorScheme scheme;
    public final long surface;

    private ColorTokens2(androidx.compose.material3.ColorScheme scheme) {
        this.scheme = scheme;
        this.surface = (Long) KotlinCalls.callOn(scheme, "getSurface-0d7_KjU");
    }

    public static ColorTokens2 of(androidx.compose.material3.ColorScheme scheme) {
        return new ColorTokens2(scheme);
    }

    @Override
    public Object real() {
        return this.scheme;
    }
}
