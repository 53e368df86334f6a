package app.core;

/**
 * Compose Material 3's LocalTypography under this name; the composer's consume gives its value as
 * a Typography (see ok8).
 */
public final class TypographyTokens {
    public static final androidx.compose.runtime.ProvidableCompositionLocal<androidx.compose.material3.Typography> LOCAL = androidx.compose.material3.TypographyKt.getLocalTypography();
    public static final androidx.compose.runtime.ProvidableCompositionLocal<androidx.compose.material3.Typography> local = LOCAL;
    public static final androidx.compose.runtime.ProvidableCompositionLocal<androidx.compose.material3.Typography> localTypography = LOCAL;
    public static final androidx.compose.runtime.ProvidableCompositionLocal<androidx.compose.material3.Typography> LocalTypography = LOCAL;
    public static final androidx.compose.runtime.ProvidableCompositionLocal<androidx.compose.material3.Typography> instance = LOCAL;
    public static final androidx.compose.runtime.ProvidableCompositionLocal<androidx.compose.material3.Typography> INSTANCE = LOCAL;

    private TypographyTokens() {
    }
}
