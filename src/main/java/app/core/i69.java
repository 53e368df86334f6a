package app.core;

/** Base of BaseNode, made with a flags value. */
public abstract class i69 {
    public final int flags;

    public i69(int flags) {
        this.flags = flags;
    }
}
