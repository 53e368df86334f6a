/*
 * Two instances with no state, told apart only by reference.
 */
package app.core;

public final class SpacingPreset {
    public static final SpacingPreset DEFAULT = new SpacingPreset();
    public static final SpacingPreset ALTERNATE = new SpacingPreset();
}
