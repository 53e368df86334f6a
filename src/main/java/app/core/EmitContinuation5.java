/*
 * Resumption state for ValueMapper.emit. Each resume stores the incoming result, sets the sign bit
 * of label, and calls emit on the mapper given at construction, passing a null value and this
 * continuation.
 */
package app.core;

import kotlin.coroutines.Continuation;

public final class EmitContinuation5 extends SuspendLambdaBase {
   public int label;
   public final ValueMapper mapper;
   public Object result;

   public EmitContinuation5(ValueMapper mapper, Continuation continuation) {
      super(continuation);
      this.mapper = mapper;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Marks this continuation as resumed from a suspension
      this.label |= Integer.MIN_VALUE;
      return this.mapper.emit(null, this);
   }
}
