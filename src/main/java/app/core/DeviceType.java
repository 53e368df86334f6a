/*
 * Three device kinds; declaration order fixes each constant's ordinal.
 */
package app.core;

public enum DeviceType {
    TV,
    TABLET,
    PHONE
}
