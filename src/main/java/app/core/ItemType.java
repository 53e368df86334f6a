package app.core;

/** What a settings row does: runs an action, shows information, toggles, opens a list of options, or navigates. */
public enum ItemType {
    ACTION,
    INFO,
    TOGGLE,
    SELECTION,
    MULTI_SELECT,
    NAVIGATION
}
