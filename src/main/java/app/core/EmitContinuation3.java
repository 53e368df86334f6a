/*
 * Holds the resumed result and label for FlowCollector.emit. invokeSuspend records the result,
 * sets label's sign bit and calls emit again with a null value and this object.
 */
package app.core;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;
import app.core.yf1;

public final class EmitContinuation3 extends yf1 {
   public int label;
   public Object result;
   public final FlowCollector this$0;

   public EmitContinuation3(FlowCollector this$0, Continuation completion) {
      super(completion);
      this.this$0 = this$0;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.emit(null, this);
   }
}
