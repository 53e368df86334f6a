package app.core;

/**
 * Material 3's ColorScheme (a final class) as the composer's consume gives it for
 * LocalColorScheme, with the colours the Java composables read.
 */
public final class ColorTokens2 implements p21.Real {
    public final androidx.compose.material3.ColorScheme scheme;
    public final long surface;
    /** primary and tertiary under their obfuscated letters (the order of ColorScheme's constructor). */
    public final long a;
    public final long j;

    private ColorTokens2(androidx.compose.material3.ColorScheme scheme) {
        this.scheme = scheme;
        this.surface = (Long) KotlinCalls.callOn(scheme, "getSurface-0d7_KjU");
        this.a = (Long) KotlinCalls.callOn(scheme, "getPrimary-0d7_KjU");
        this.j = (Long) KotlinCalls.callOn(scheme, "getTertiary-0d7_KjU");
    }

    public static ColorTokens2 of(androidx.compose.material3.ColorScheme scheme) {
        return new ColorTokens2(scheme);
    }

    @Override
    public Object real() {
        return this.scheme;
    }
}
