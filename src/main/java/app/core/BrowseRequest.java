package app.core;

/**
 * Where a channel overlay panel should scroll once its list is laid out: a row index, or for the
 * channel panel the id of a channel (query), which wins over the index.
 */
public final class BrowseRequest {
    public final TabType tab;
    public final String query;
    public final Integer index;

    public BrowseRequest(TabType tab, String query, Integer index) {
        this.tab = tab;
        this.query = query;
        this.index = index;
    }

    /** mask bit 2 leaves the query out (null). */
    public BrowseRequest(TabType tab, String query, Integer index, int mask) {
        this(tab, (mask & 2) != 0 ? null : query, index);
    }
}
