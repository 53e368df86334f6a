/*
 * Abstract base whose transform ignores both arguments and returns the receiver.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public abstract class FlowTransform {
    public Object transform(Function2 input, Continuation continuation) {
        return this;
    }
}
