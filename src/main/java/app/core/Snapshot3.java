/*
 * Plain mutable record of three untyped values, an int index and a long timestamp, with no
 * behavior of its own.
 */
package app.core;

public final class Snapshot3 {
    public Object first;
    public int index;
    public Object second;
    public Object third;
    public long timestamp;
}
