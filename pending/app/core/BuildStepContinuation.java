/*
 * Saves the locals that ScopedFileWriter.write keeps across a suspension in L$0 to L$2, along with
 * label. invokeSuspend records the resumed result, sets label's sign bit and re-enters write with
 * this object.
 */
package app.core;

import app.core.yf1;

public final class BuildStepContinuation extends yf1 {
   public PendingWrite L$0;
   public PendingWrite L$1;
   public WriteSession L$2;
   public int label;
   public Object result;
   public final ScopedFileWriter this$0;

   public BuildStepContinuation(ScopedFileWriter this$0, yf1 completion) {
      super(completion);
      this.this$0 = this$0;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.write(null, this);
   }
}
