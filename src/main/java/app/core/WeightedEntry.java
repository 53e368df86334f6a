/*
 * Immutable pairing of an EntrySource with an integer weight, plus a shared default
 * ComparatorByKind built with 23.
 */
package app.core;

public final class WeightedEntry {
    public static final ComparatorByKind DEFAULT_FILTER = new ComparatorByKind(23);
    public final EntrySource source;
    public final int weight;

    public WeightedEntry(EntrySource source, int weight) {
        this.source = source;
        this.weight = weight;
    }
}
