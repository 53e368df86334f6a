package app.core;

/** Base of a set created with a fixed size. */
public abstract class SizedSetBase {
    public final int size;

    public SizedSetBase(int size) {
        this.size = size;
    }
}
