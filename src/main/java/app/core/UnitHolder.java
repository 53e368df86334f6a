/*
 * Exposes one shared instance through INSTANCE and declares nothing else.
 */
package app.core;

public final class UnitHolder {
    public static final UnitHolder INSTANCE = new UnitHolder();
}
