/*
 * Resume point for FlowCollector.emit: invokeSuspend stores the result, marks the label and calls
 * emit again with a null value and this continuation, returning whatever emit returns.
 */
package app.core;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;

public final class EmitContinuation9 extends SuspendLambdaBase {
   public int label;
   public Object result;
   public final FlowCollector collector;

   public EmitContinuation9(FlowCollector collector, Continuation completion) {
      super(completion);
      this.collector = collector;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // flag the continuation as resumed before re-entering emit
      this.label |= Integer.MIN_VALUE;
      return this.collector.emit(null, this);
   }
}
