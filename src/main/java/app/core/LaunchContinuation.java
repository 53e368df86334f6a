/*
 * Suspend-lambda state for LicenseManager.handleReinstated. On resume it stores the result, sets
 * the sign bit of label and calls handleReinstated again with itself.
 */
package app.core;

public final class LaunchContinuation extends SuspendLambdaBase {
  public LicenseManager spilledManager;
  public Object result;
  public int label;
  public final LicenseManager manager;

  public LaunchContinuation(LicenseManager kVar, SuspendLambdaBase wf) {
    super(wf);
    this.manager = kVar;
  }

  @Override
  public final Object invokeSuspend(Object object) {
    this.result = object;
    this.label |= Integer.MIN_VALUE;
    return this.manager.handleReinstated(this);
  }
}
