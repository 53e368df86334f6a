package app.core;

/**
 * An item together with the weighted entry it comes from; WeightedEntry.DEFAULT_FILTER orders
 * items by the weight of their entries.
 */
public final class SourcedItem {
    public final Object item;
    public final WeightedEntry source;

    public SourcedItem(Object item, WeightedEntry source) {
        this.item = item;
        this.source = source;
    }
}
