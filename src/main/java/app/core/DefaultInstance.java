/*
 * Holds one shared DefaultInstance in the static field instance, created at class load.
 */
package app.core;

public final class DefaultInstance extends BaseInstance {
    public static final DefaultInstance instance = new DefaultInstance();
}
