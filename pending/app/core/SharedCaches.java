/*
 * Two process-wide ResourceHolder instances, each constructed with 10 and shared by all callers.
 */
package app.core;

public abstract class SharedCaches {
    public static final ResourceHolder primary = new ResourceHolder(10);
    public static final ResourceHolder secondary = new ResourceHolder(10);
}
