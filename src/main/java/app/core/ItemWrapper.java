/*
 * Subclasses ItemBase without additions, passing the source straight to its constructor.
 */
package app.core;

public final class ItemWrapper extends ItemBase {
    public ItemWrapper(ItemSource source) {
        super(source);
    }
}
