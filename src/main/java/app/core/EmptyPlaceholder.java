/*
 * Provides one shared instance of a BaseDescriptor subclass that adds no members.
 */
package app.core;

public final class EmptyPlaceholder extends BaseDescriptor {
    public static final EmptyPlaceholder INSTANCE = new EmptyPlaceholder();
}
