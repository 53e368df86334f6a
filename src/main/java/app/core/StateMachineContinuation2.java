/*
 * Suspend-lambda state for XtreamClient.getDefaultProfile. On resume it stores the result, sets
 * the sign bit of label and calls getDefaultProfile again with itself.
 */
package app.core;

public final class StateMachineContinuation2 extends SuspendLambdaBase {
  public XtreamClient spilledClient;
  public Object result;
  public int label;
  public final XtreamClient client;

  public StateMachineContinuation2(XtreamClient lb, SuspendLambdaBase wf) {
    super(wf);
    this.client = lb;
  }

  @Override
  public final Object invokeSuspend(Object object) {
    this.result = object;
    this.label |= 0x80000000;
    return this.client.getDefaultProfile(this);
  }
}
