package app.core;

import kotlin.coroutines.CoroutineContext;

/** kotlin.coroutines' CoroutineContext.Element under the name JobHandle extends. */
public interface CoroutineElement extends CoroutineContext.Element {
}
