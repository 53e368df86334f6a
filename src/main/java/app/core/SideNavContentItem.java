package app.core;

/**
 * Click of the track list's "off" row (kind 3): hands null, no track, to the selection callback.
 */
public final class SideNavContentItem implements Callback {
    public final int kind;
    public final ex2 onSelect;

    public SideNavContentItem(int kind, ex2 onSelect) {
        this.kind = kind;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke() {
        onSelect.invoke(null);
        return kotlin.Unit.INSTANCE;
    }
}
