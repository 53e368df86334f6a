package app.core

/**
 * The colour sets the fragments build from the colour resources and hand to their views. Each
 * set keeps the colours under the names the fragment passes them by, and under the names its
 * views read them by.
 */

/** The category screen's colours. */
class ThemeColors2(
    @JvmField val primary: Int,
    @JvmField val primaryVariant: Int,
    @JvmField val background: Int,
    @JvmField val surface: Int,
    @JvmField val surfaceVariant: Int,
    @JvmField val textPrimary: Int,
    @JvmField val textSecondary: Int,
    @JvmField val textTertiary: Int,
    @JvmField val error: Int,
    @JvmField val divider: Int,
) {
    @JvmField val backgroundColor: Int = background
    @JvmField val cardColor: Int = surface
    @JvmField val titleColor: Int = textPrimary
    @JvmField val textColor: Int = textPrimary
    @JvmField val secondaryTextColor: Int = textSecondary
    @JvmField val focusedTextColor: Int = primary
    /** The focused and unfocused poster titles (FocusChangeListener kind 5). */
    @JvmField val accent: Int = primary
    @JvmField val textOnPrimary: Int = textPrimary
}

/** The home screen's colours. */
class ColorScheme(
    @JvmField val primary: Int,
    @JvmField val primaryVariant: Int,
    @JvmField val background: Int,
    @JvmField val surface: Int,
    @JvmField val surfaceVariant: Int,
    @JvmField val textPrimary: Int,
    @JvmField val textSecondary: Int,
    @JvmField val textTertiary: Int,
    @JvmField val warning: Int,
    @JvmField val error: Int,
    @JvmField val divider: Int,
) {
    @JvmField val accent: Int = primary
    @JvmField val accentColor: Int = primary
    @JvmField val secondary: Int = primaryVariant
    /** The focused card's border colour (DispatchingThunk kinds 12-16). */
    @JvmField val base: Int = primary
    @JvmField val backgroundColor: Int = background
    @JvmField val cardBackground: Int = surface
    @JvmField val surfaceColor: Int = surface
    @JvmField val textColor: Int = textPrimary
    @JvmField val primaryText: Int = textPrimary
    @JvmField val secondaryText: Int = textSecondary
    @JvmField val hintColor: Int = textTertiary
    @JvmField val placeholderTint: Int = textTertiary
    // The same colours by constructor position, as the views read them.
    @JvmField val a: Int = primary
    @JvmField val b: Int = primaryVariant
    @JvmField val c: Int = background
    @JvmField val d: Int = surface
    @JvmField val e: Int = surfaceVariant
    @JvmField val f: Int = textPrimary
    @JvmField val g: Int = textSecondary
    @JvmField val h: Int = textTertiary
    @JvmField val i: Int = warning
    @JvmField val j: Int = error
    @JvmField val k: Int = divider
}

typealias ThemePalette = ColorScheme

/** The movie list screen's colours. */
class CategoryColors(
    @JvmField val primary: Int,
    @JvmField val primaryVariant: Int,
    @JvmField val accent: Int,
    @JvmField val background: Int,
    @JvmField val surface: Int,
    @JvmField val surfaceVariant: Int,
    @JvmField val textPrimary: Int,
    @JvmField val textSecondary: Int,
    @JvmField val textTertiary: Int,
    @JvmField val textOnPrimary: Int,
    @JvmField val warning: Int,
    @JvmField val error: Int,
    @JvmField val divider: Int,
) {
    @JvmField val secondary: Int = accent
    @JvmField val iconColor: Int = textSecondary
    /** The focused category row's texts, on its accent fill. */
    @JvmField val focusedText: Int = background

    /** The same colours as the content cards read them. */
    fun toContentThemeColors(): ContentThemeColors = ContentThemeColors(
        primary, primaryVariant, accent, background, surface, surfaceVariant, textPrimary, textSecondary, textTertiary, textOnPrimary,
        warning, error, divider,
    )
}

/** The movie detail screen's colours. */
class ColorHolder(
    @JvmField val primary: Int,
    @JvmField val primaryVariant: Int,
    @JvmField val accent: Int,
    @JvmField val background: Int,
    @JvmField val surface: Int,
    @JvmField val surfaceVariant: Int,
    @JvmField val textPrimary: Int,
    @JvmField val textSecondary: Int,
    @JvmField val textTertiary: Int,
    @JvmField val textOnPrimary: Int,
    @JvmField val warning: Int,
    @JvmField val error: Int,
    @JvmField val inactive: Int,
    @JvmField val rating: Int,
    @JvmField val surfaceMed: Int,
) : AccentColor {
    override val color: Int get() = accent
    @JvmField val textPrimaryColor: Int = textPrimary
    @JvmField val textSecondaryColor: Int = textSecondary
    @JvmField val iconTint: Int = textPrimary
    // The same colours by constructor position, as the views read them.
    @JvmField val a: Int = primary
    @JvmField val b: Int = primaryVariant
    @JvmField val c: Int = accent
    @JvmField val d: Int = background
    @JvmField val e: Int = surface
    @JvmField val f: Int = surfaceVariant
    @JvmField val g: Int = textPrimary
    @JvmField val h: Int = textSecondary
    @JvmField val i: Int = textTertiary
    @JvmField val j: Int = textOnPrimary
    @JvmField val k: Int = warning
    @JvmField val l: Int = error
    @JvmField val m: Int = inactive
    @JvmField val n: Int = rating
    @JvmField val o: Int = surfaceMed
}

/** The series detail and search screens' colours. */
class FocusColorSpec(
    @JvmField val primary: Int,
    @JvmField val primaryVariant: Int,
    @JvmField val accent: Int,
    @JvmField val background: Int,
    @JvmField val surface: Int,
    @JvmField val surfaceVariant: Int,
    @JvmField val textPrimary: Int,
    @JvmField val textSecondary: Int,
    @JvmField val textTertiary: Int,
    @JvmField val onPrimary: Int,
    @JvmField val warning: Int,
    @JvmField val divider: Int,
    @JvmField val disabled: Int,
    @JvmField val rating: Int,
    @JvmField val keyboard: Int,
) : AccentColor {
    override val color: Int get() = accent
    @JvmField val badgeBackground: Int = primary
    @JvmField val badgeText: Int = onPrimary
    @JvmField val lockTint: Int = warning
    // The same colours by constructor position, as the views read them.
    @JvmField val a: Int = primary
    @JvmField val b: Int = primaryVariant
    @JvmField val c: Int = accent
    @JvmField val d: Int = background
    @JvmField val e: Int = surface
    @JvmField val f: Int = surfaceVariant
    @JvmField val g: Int = textPrimary
    @JvmField val h: Int = textSecondary
    @JvmField val i: Int = textTertiary
    @JvmField val j: Int = onPrimary
    @JvmField val k: Int = warning
    @JvmField val l: Int = divider
    @JvmField val m: Int = disabled
    @JvmField val n: Int = rating
    @JvmField val o: Int = keyboard
    // The search screen's names for the same colours (SearchScreenView, ResultsAdapter's posters).
    @JvmField val backgroundColor: Int = background
    @JvmField val accentColor: Int = accent
    @JvmField val textColor: Int = textPrimary
    @JvmField val secondaryTextColor: Int = textSecondary
    @JvmField val errorColor: Int = divider
    @JvmField val surfaceColor: Int = surface
    @JvmField val contentColor: Int = textPrimary
}

typealias SeriesDetailColorScheme = FocusColorSpec
typealias SearchColorScheme = FocusColorSpec

/** The settings screens' colours. */
typealias SettingsColors = ThemeColors
typealias SettingsThemeColors = ThemeColors

private typealias ChannelThemeColorSet = ChannelThemeColors

/** The live channels screen's colours, by name (the Java class takes them in this order). */
fun ChannelThemeColors(
    primary: Int, primaryVariant: Int, background: Int, surface: Int, surfaceVariant: Int, textPrimary: Int,
    textSecondary: Int, textTertiary: Int, warning: Int, error: Int, divider: Int, accent: Int, dialogBackground: Int,
    selectedBackground: Int, textOnPrimary: Int, success: Int, outline: Int, inactive: Int, marker: Unit = Unit,
): ChannelThemeColors = ChannelThemeColorSet(
    primary, primaryVariant, background, surface, surfaceVariant, textPrimary, textSecondary, textTertiary, warning,
    error, divider, accent, dialogBackground, selectedBackground, textOnPrimary, success, outline, inactive,
)
