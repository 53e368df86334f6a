/*
 * ViewModel that keeps a SavedStateHandle; the constructor throws NullPointerException if handle
 * is null.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

public final class HandleHolder extends ViewModel {
    public final SavedStateHandle handle;

    public HandleHolder(SavedStateHandle handle) {
        super();
        Intrinsics.checkNotNullParameter(handle, "handle");
        this.handle = handle;
    }
}
