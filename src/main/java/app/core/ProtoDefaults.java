/*
 * Holds one shared default ComposableLambda2 built over ComposableContent.DEFAULT.
 */
package app.core;

public abstract class ProtoDefaults {

    public static final ComposableLambda2 DEFAULT_OPTIONS = new ComposableLambda2(false, 149531784, ComposableContent.DEFAULT);
}
