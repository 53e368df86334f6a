/*
 * Default font family marker whose toString reports FontFamily.Default.
 */
package app.core;

public final class DefaultFontFamily extends TextStyleSpec2 {
    @Override
    public final String toString() { return "FontFamily.Default"; }
}
