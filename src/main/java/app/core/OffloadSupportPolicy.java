package app.core;

/**
 * Tells how far audio offload is supported; NullOffloadSupport answers 0, none.
 */
public abstract class OffloadSupportPolicy {

    public abstract int getSupportLevel();
}
