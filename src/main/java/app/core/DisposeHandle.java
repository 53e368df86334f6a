package app.core;

import androidx.compose.runtime.DisposableEffectResult;

/**
 * What a disposable effect undoes when it leaves the composition (see ActionDisposable).
 */
public interface DisposeHandle extends DisposableEffectResult {
}
