package app.core;

/** The kinds of quick menu rows. */
public enum ItemKind {
    HEADER,
    NORMAL,
    SELECTABLE,
    SELECTABLE_WITH_DESC,
    CHANNEL,
    EPISODE,
    DIVIDER,
    SEASON_HEADER
}
