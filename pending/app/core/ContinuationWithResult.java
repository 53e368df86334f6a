/*
 * Resumes ContentRepository.syncSearchChannels. It records the resumed result, sets the sign bit
 * of label (0x80000000) while keeping the lower bits, and calls that method again with null
 * arguments and itself.
 */
package app.core;

public final class ContinuationWithResult extends SuspendLambdaBase {
   public String key;
   public String value;
   public int label;
   public Object result;
   public final ContentRepository owner;

   public ContinuationWithResult(ContentRepository owner, SuspendLambdaBase completion) {
      super(completion);
      this.owner = owner;
   }

   public final Object invokeSuspend(Object result) {
      ContentRepository owner = this.owner;
      this.result = result;
      this.label |= -2147483648;
      Object outcome = owner.syncSearchChannels(null, null, this);
      // The suspended marker is returned unchanged; any other outcome is wrapped in a ResultBox.
      return outcome == SuspendState.COROUTINE_SUSPENDED ? outcome : new ResultBox(outcome);
   }
}
