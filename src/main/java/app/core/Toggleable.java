package app.core;

/**
 * Something that can be selected and enabled, and that hands its events to a callback.
 */
public interface Toggleable {
    boolean isSelected();

    boolean isEnabledState();

    void invokeCallback(SettingEvent event);
}
