package app.core;

/**
 * Holds the resume state for a suspended collect call on flow.
 */
public final class CollectContinuation extends ContinuationFrame {

   public Object result;
   public int label;

   public final CollectionFlow flow;

   public CollectContinuation(CollectionFlow flow, ResumeTarget completion) {
      super(completion);
      this.flow = flow;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit marks the call as a resumption
      this.label = label | Integer.MIN_VALUE;
      // Re-enters collect with this frame and always reports suspension, whatever collect returns.
      this.flow.collect(null, this);
      return SuspendState.COROUTINE_SUSPENDED;
   }
}
