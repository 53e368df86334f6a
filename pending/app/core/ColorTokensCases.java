package app.core;

/*
 * Members of ColorTokens that nothing calls, moved here from ColorTokens.java: the callers read the
 * scheme through fromToken and localScheme, which use the real material3 ColorScheme. These read a
 * palette type (ColorPalette with the scheme's colours, TypographyHolder/DefaultTint for the local)
 * that the first commit does not hold in this shape, so this file stays out of the build (pending/).
 */
abstract class ColorTokensCases {

    /**
     * resolveCurrentColor and tokenColor read the palette from primaryTint.
     */
    public static final TypographyHolder primaryTint = new TypographyHolder(DefaultTint.PRIMARY);

    public static final TypographyHolder secondaryTint = new TypographyHolder(DefaultTint.SECONDARY);

    /**
     * Maps a container color to its content color. Checks run top to bottom, so if two palette
     * slots hold the same value, the earlier slot wins. Every surface variant except
     * surfaceVariant maps to onSurface. When nothing matches, the result is Color2.UNSPECIFIED.
     */
    public static final long resolveColor(ColorPalette palette, long color) {
        if (Color2.valueEquals(color, palette.primary)) return palette.onPrimary;
        if (Color2.valueEquals(color, palette.secondary)) return palette.onSecondary;
        if (Color2.valueEquals(color, palette.tertiary)) return palette.onTertiary;
        if (Color2.valueEquals(color, palette.background)) return palette.onBackground;
        if (Color2.valueEquals(color, palette.error)) return palette.onError;
        if (Color2.valueEquals(color, palette.primaryContainer)) return palette.onPrimaryContainer;
        if (Color2.valueEquals(color, palette.secondaryContainer)) return palette.onSecondaryContainer;
        if (Color2.valueEquals(color, palette.tertiaryContainer)) return palette.onTertiaryContainer;
        if (Color2.valueEquals(color, palette.errorContainer)) return palette.onErrorContainer;
        if (Color2.valueEquals(color, palette.inverseSurface)) return palette.inverseOnSurface;
        if (Color2.valueEquals(color, palette.surface)) return palette.onSurface;
        if (Color2.valueEquals(color, palette.surfaceVariant)) return palette.onSurfaceVariant;
        if (Color2.valueEquals(color, palette.surfaceBright)) return palette.onSurface;
        if (Color2.valueEquals(color, palette.surfaceContainer)) return palette.onSurface;
        if (Color2.valueEquals(color, palette.surfaceContainerHigh)) return palette.onSurface;
        if (Color2.valueEquals(color, palette.surfaceContainerHighest)) return palette.onSurface;
        if (Color2.valueEquals(color, palette.surfaceContainerLow)) return palette.onSurface;
        if (Color2.valueEquals(color, palette.surfaceContainerLowest)) return palette.onSurface;
        return Color2.UNSPECIFIED;
    }

    public static final long resolveCurrentColor(long color, UiComposer composer) {
        // The group opened here is closed on both return paths below. Adding a new exit without
        // endGroup leaves the composer unbalanced.
        composer.startGroup(-1680936624);
        ColorPalette palette = (ColorPalette) composer.consume(primaryTint);
        long resolved = resolveColor(palette, color);

        // 16L is the unspecified color value
        if (resolved != 16L) {
            composer.endGroup(false);
            return resolved;
        }

        // Fall back to the current color when the palette has no match
        long currentColor = ((Color2) composer.consume(CurrentColor.local)).value;
        composer.endGroup(false);
        return currentColor;
    }

    /**
     * The token is first mapped through tokenIndex. Indices with no case, such as 11, 12, 15 or
     * 16, and anything out of range return Color2.UNSPECIFIED.
     */
    public static final long colorByToken(ColorPalette palette, int token) {
        switch (ComposeHelpers2.tokenIndex(token)) {
            case 0: return palette.background;
            case 1: return palette.error;
            case 2: return palette.errorContainer;
            case 3: return palette.inverseOnSurface;
            case 4: return palette.inversePrimary;
            case 5: return palette.inverseSurface;
            case 6: return palette.onBackground;
            case 7: return palette.onError;
            case 8: return palette.onErrorContainer;
            case 9: return palette.onPrimary;
            case 10: return palette.onPrimaryContainer;
            case 13: return palette.onSecondary;
            case 14: return palette.onSecondaryContainer;
            case 17: return palette.onSurface;
            case 18: return palette.onSurfaceVariant;
            case 19: return palette.onTertiary;
            case 20: return palette.onTertiaryContainer;
            case 23: return palette.outline;
            case 24: return palette.outlineVariant;
            case 25: return palette.primary;
            case 26: return palette.primaryContainer;
            case 29: return palette.scrim;
            case 30: return palette.secondary;
            case 31: return palette.secondaryContainer;
            case 34: return palette.surface;
            case 35: return palette.surfaceBright;
            case 36: return palette.surfaceContainer;
            case 37: return palette.surfaceContainerHigh;
            case 38: return palette.surfaceContainerHighest;
            case 39: return palette.surfaceContainerLow;
            case 40: return palette.surfaceContainerLowest;
            case 41: return palette.surfaceDim;
            case 42: return palette.surfaceTint;
            case 43: return palette.surfaceVariant;
            case 44: return palette.tertiary;
            case 45: return palette.tertiaryContainer;
            default: return Color2.UNSPECIFIED;
        }
    }

    /**
     * Reads the palette from primaryTint in the current composition each time it is called.
     */
    public static final long tokenColor(int token, UiComposer composer) {
        return colorByToken((ColorPalette) composer.consume(primaryTint), token);
    }

}
