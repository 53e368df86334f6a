package app.core;

/**
 * Something attached to a context: detach undoes the attachment, and its scope is closed after.
 */
public abstract class ContextOwner {
    public final Scope scope;

    protected ContextOwner(Scope scope) {
        this.scope = scope;
    }

    public abstract void detach();

    public interface Scope {
        void close();
    }
}
