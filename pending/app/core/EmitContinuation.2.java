package app.core;

import kotlin.coroutines.Continuation;

/** Continuation that resumes a suspended emit call of a {@link ValueMapper}. */
public final class EmitContinuation extends SuspendLambdaBase {
  public Object result;
  public int label;
  public final ValueMapper target;

  public EmitContinuation(ValueMapper valueMapper, CoroutineFrame continuation) {
      super(continuation);
    this.target = valueMapper;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    // Sets the sign bit of label and keeps its lower bits. emit receives this frame to continue
    // from its saved state.
    this.label |= Integer.MIN_VALUE;
    return target.emit(null, this);
  }
}
