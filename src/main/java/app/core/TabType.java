package app.core;

/** The three panels of the channel overlay. */
public enum TabType {
    SOURCES,
    CATEGORIES,
    CHANNELS
}
