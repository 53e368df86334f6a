/*
 * Holds a single ListSource given at construction.
 */
package app.core;

public final class ScopeHolder2 {
    public final ListSource source;

    public ScopeHolder2(ListSource listSource) {
        this.source = listSource;
    }
}
