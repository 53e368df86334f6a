package app.core;

import kotlin.jvm.internal.Intrinsics;

/**
 * ViewModel holding the SavedState handle. A null handle is rejected.
 */
public final class HandleHolder extends ViewModel {
    public final SavedState handle;

    public HandleHolder(SavedState handle) {
        super();
        Intrinsics.checkNotNullParameter(handle, "handle");
        this.handle = handle;
    }
}
