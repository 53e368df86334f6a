/*
 * Provides two distinct shared marker instances, empty and unknown.
 */
package app.core;

public final class SentinelValue extends BaseEntry {
    public static final SentinelValue empty = new SentinelValue();
    public static final SentinelValue unknown = new SentinelValue();
}
