/*
 * Keeps one String local (L$0) and the label across a suspension of
 * EpgTranslationManager.translateText. invokeSuspend stores the result, sets label's sign bit and
 * calls translateText again with this object.
 */
package app.core;

import app.core.yf1;

public final class ResultContinuation extends yf1 {
   public String L$0;
   public int label;
   public Object result;
   public final EpgTranslationManager this$0;

   public ResultContinuation(EpgTranslationManager this$0, yf1 completion) {
      super(completion);
      this.this$0 = this$0;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.translateText(null, null, null, null, this);
   }
}
