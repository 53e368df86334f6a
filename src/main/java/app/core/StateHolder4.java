/*
 * Declares a single getState method that returns an int array.
 */
package app.core;

public interface StateHolder4 {
    public abstract int[] getState();
}
