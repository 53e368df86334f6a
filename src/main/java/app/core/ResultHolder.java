package app.core;

/**
 * What the file browser is opened for (FileBrowserContent.browserMode): BROWSE only opens
 * folders, SAVE picks a folder to save into (save title and "save here" button), SELECT picks a
 * file (with a scan-downloads action when one is given).
 */
public enum ResultHolder {
    BROWSE,
    SAVE,
    SELECT
}
