/*
 * Holds one mutable boolean flag, which is false until set.
 */
package app.core;

public final class FlagHolder2 {

    public boolean enabled = false;
}
