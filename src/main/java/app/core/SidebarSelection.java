package app.core;

/**
 * Icon slot of a drawer item: the item's selected icon while it is selected, else its icon, in the
 * colour the drawer item gives its icon.
 */
public final class SidebarSelection implements kotlin.jvm.functions.Function2<Object, Object, Object>, px2 {
    public final SidebarItem item;
    public final boolean selected;

    public SidebarSelection(SidebarItem item, boolean selected) {
        this.item = item;
        this.selected = selected;
    }

    @Override
    public final Object invoke(Object composerArg, Object flags) {
        p21 composer = p21.of(composerArg);
        if ((((Number) flags).intValue() & 3) == 2 && composer.E()) {
            composer.V();
        } else {
            be3 icon = selected && item.selectedIcon != null ? item.selectedIcon : item.icon;
            if (icon != null) {
                wc3.a(icon, null, null, 0L, composer, 48, 12);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
