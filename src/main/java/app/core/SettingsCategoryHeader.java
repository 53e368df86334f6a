/*
 * Single shared instance of a settings type declaring no fields.
 */
package app.core;

public final class SettingsCategoryHeader extends SettingsBase {
    public static final SettingsCategoryHeader instance = new SettingsCategoryHeader();
}
