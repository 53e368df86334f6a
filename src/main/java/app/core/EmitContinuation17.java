/*
 * Resumes the owner's emit. It stores the resumed result, sets the sign bit of label while keeping
 * the lower bits, and returns whatever emit returns when called with a null value and itself.
 */
package app.core;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;

public final class EmitContinuation17 extends SuspendLambdaBase {
   public int label;
   public Object result;
   public final FlowCollector owner;

   public EmitContinuation17(FlowCollector owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= -2147483648;
      return this.owner.emit(null, this);
   }
}
