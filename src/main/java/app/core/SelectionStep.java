package app.core;

/**
 * The steps of the add-source dialog, in order: pick the source type, pick the plugin (plugin
 * sources only), then fill in the source's details. PluginSelectAction moves between them.
 */
public enum SelectionStep {
    SELECT_TYPE,
    SELECT_PLUGIN,
    ENTER_DETAILS
}
