package app.core;

/**
 * Material icons under their obfuscated name: y() is the filled Close icon (ComposeUiUtils'
 * closeIcon); F caches the selected watch-list icon that SidebarMenu builds.
 */
public final class t59 {
    public static be3 F;

    private t59() {
    }

    public static be3 y() {
        return ComposeUiUtils.buildCloseIcon();
    }
}
