/*
 * An aw1 whose isEmpty always returns false, regardless of contents. The constructor passes
 * storageManager with its name to gk3.w after the superclass call.
 */
package app.core;

public final class NonEmptyStorageCache extends aw1 {
    public NonEmptyStorageCache(id4 storageManager, Callback compute) {
        super(storageManager, compute);
        gk3.w(storageManager, "storageManager");
    }

    @Override
    public final boolean isEmpty() {
        return false;
    }
}
