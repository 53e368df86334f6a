/*
 * Stateless SeriesListState case; INSTANCE is the one shared value.
 */
package app.core;

public final class EmptyContentBlock extends SeriesListState {
    public static final EmptyContentBlock INSTANCE = new EmptyContentBlock();
}
