/*
 * Holds a single BaseItemAdapter, fixed at construction.
 */
package app.core;

public final class SourceHolder {
    public final BaseItemAdapter source;

    public SourceHolder(final BaseItemAdapter source) {
        this.source = source;
    }
}
