/*
 * Shares one static default holder, built once from PointerKeyboardModifiers(0).
 */
package app.core;

public abstract class ObservableHolder implements StateHolder {

    public static final LazyReader DEFAULT_HOLDER = SnapshotStateKt.lazyOf(new PointerKeyboardModifiers(0));
}
