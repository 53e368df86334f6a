package app.core;

/** The key under which CountedItemList counts an item. */
public interface ItemKey {
}
