/*
 * Defines three preset sets of drawer dimensions, built once at class load from fixed values with
 * the overlay, permanent and bottom-navigation policies. It also holds one composition local that
 * callers reach through two fields and an accessor.
 */
package app.core;

public abstract class DrawerDimens {

    public static final RetentionState defaultDimens;
    public static final RetentionState railDimens;
    public static final RetentionState compactDimens;
    public static final PaletteProvider LocalDrawerDimens;
    // The same composition local under the name the sidebar and the search screen read.
    public static final PaletteProvider defaultTint;

    static {
        // All three presets pass 22 arguments in the same order, so a change to the RetentionState
        // constructor must be matched in each of them.
        defaultDimens = new RetentionState(
                220, 76, RetentionPolicy2.OVERLAY, 96, 380, 280f,
                15, 6, 6, 200f, 72f, 24, 16f, 12f, 8f, 180f,
                270, 72f, 48f, 20f, 12f, 8f
        );

        railDimens = new RetentionState(
                280f, 72f, RetentionPolicy2.PERMANENT, 16f, 300, 240f,
                20, 4, 4, 180f, 64f, 20f, 12f, 8f, 4f, 160,
                240f, 64f, 48f, 16f, 12f, 8f
        );

        compactDimens = new RetentionState(
                0f, 0f, RetentionPolicy2.BOTTOM_NAV, 16f, 200f, 0f,
                10, 2, 2, 140f, 56f, 16f, 12f, 8f, 4f, 140f,
                210, 56f, 48f, 16f, 12f, 8f
        );

        LocalDrawerDimens = new PaletteProvider(new DefaultDimensFactory(6));
        defaultTint = LocalDrawerDimens;
    }

    public static final PaletteProvider localDrawerDimens() {
        return LocalDrawerDimens;
    }
}
