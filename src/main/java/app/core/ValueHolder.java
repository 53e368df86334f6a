/*
 * Mutable holder for a single StoredValue, null until assigned.
 */
package app.core;

public final class ValueHolder {
    public StoredValue value;
}
