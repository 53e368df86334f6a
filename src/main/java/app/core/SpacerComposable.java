package app.core;

/**
 * Compose's Spacer (SpacerKt.Spacer) under this name, called as (composer, modifier).
 * Grab-bag: others add their members here.
 */
public final class SpacerComposable {
    private SpacerComposable() {
    }

    public static void Spacer(p21 composer, androidx.compose.ui.Modifier modifier) {
        androidx.compose.foundation.layout.SpacerKt.Spacer(ComposeModifier.unwrap(modifier), composer.composer, 0);
        composer.refresh();
    }

    public static void spacer(p21 composer, androidx.compose.ui.Modifier modifier) {
        Spacer(composer, modifier);
    }

    public static void a(p21 composer, androidx.compose.ui.Modifier modifier) {
        Spacer(composer, modifier);
    }

    public static void space(p21 composer, androidx.compose.ui.Modifier modifier) {
        Spacer(composer, modifier);
    }

    public static void render(p21 composer, androidx.compose.ui.Modifier modifier) {
        Spacer(composer, modifier);
    }

    // SidebarConfig's icon of the series entry, filled (a placeholder: its path is not in the first commit).
    public static be3 getSeriesIcon() {
        return IconCache.placeholder("Sidebar.SeriesSelected", true);
    }

    // The category-visibility label's icon when it offers to hide the category (a placeholder: its path is not in the first commit).
    public static be3 getEmptyIcon() {
        return IconCache.placeholder("CategoryVisibility.Hide", false);
    }

    /** The Outlined.SubtitlesOff icon, built once by its first user (SideNavContent) and kept. */
    public static be3 b;
}
