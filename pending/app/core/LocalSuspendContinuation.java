/*
 * Resume point for StateMachine.process: invokeSuspend stores the result, marks the label and
 * calls back into the owner with this object. The saved int fields and savedMachine are not read
 * here.
 */
package app.core;

import kotlin.coroutines.Continuation;

public final class LocalSuspendContinuation extends SuspendLambdaBase {
   public int label;
   public StateMachine savedMachine;
   public int firstSavedInt;
   public int secondSavedInt;
   public int thirdSavedInt;
   public Object result;
   public final StateMachine owner;

   public LocalSuspendContinuation(StateMachine owner, SuspendLambdaBase completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // flag the continuation as resumed before re-entering the state machine
      this.label |= Integer.MIN_VALUE;
      return this.owner.process(null, this);
   }
}
