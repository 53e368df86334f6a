/*
 * Holds a singleton and one lazily created value; PUBLICATION mode lets concurrent initializers
 * race and keeps the first result.
 */
package app.core;

import kotlin.LazyThreadSafetyMode;

public final class LazyHolder {
    public static final LazyHolder INSTANCE = new LazyHolder();
    public static final Object lazy = LazyFactory.lazy(LazyThreadSafetyMode.PUBLICATION, LazyInitializers.INSTANCE);
}
