package app.core;

/**
 * An item as its source gives it: what ItemMapper maps and SingleItemSource holds. Its users call
 * no member on it.
 */
public interface SourceItem {
}
