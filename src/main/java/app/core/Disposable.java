package app.core;

import kotlinx.coroutines.DisposableHandle;

/**
 * kotlinx.coroutines' DisposableHandle under this name (what invokeOnCompletion returns; dispose()).
 */
public interface Disposable extends DisposableHandle {
}
