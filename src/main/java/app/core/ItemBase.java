package app.core;

/** Base of an item made from an ItemSource (ItemWrapper). */
public abstract class ItemBase {
    public final ItemSource source;

    public ItemBase(ItemSource source) {
        this.source = source;
    }
}
