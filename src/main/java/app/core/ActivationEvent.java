package app.core;

import androidx.lifecycle.LifecycleOwner;

/**
 * androidx.lifecycle's LifecycleOwner under the name the lifecycle copies use (the source that
 * observers receive).
 */
public interface ActivationEvent extends LifecycleOwner {
}
