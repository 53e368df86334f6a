package app.core;

/**
 * An event that a Toggleable hands on to its callback as it is.
 */
public interface SettingEvent {
}
