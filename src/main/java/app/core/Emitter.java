/*
 * Continuation that can also take values: three methods deliver a value, two of them with a
 * SuspendFunction3 handler, and cancel takes a cause.
 */
package app.core;

import kotlin.coroutines.Continuation;

public interface Emitter extends Continuation {
   PackageViewDescriptorFactory tryEmit(Object value, SuspendFunction3 onCancellation);

   void complete(Object value, SuspendFunction3 onCancellation);

   void emitValue(Object value);

   boolean cancel(Throwable cause);
}
