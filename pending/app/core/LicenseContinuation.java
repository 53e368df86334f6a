/*
 * Continuation object for LicenseManager.enterGracePeriod: invokeSuspend stores the resumed
 * result, ORs Integer.MIN_VALUE into label, and calls enterGracePeriod again with three null
 * arguments and itself.
 */
package app.core;

public final class LicenseContinuation extends yf1 {
    public bc5 L$0;
    public LicenseInfo L$1;
    public Object result;
    public int label;
    public final LicenseManager service;

    public LicenseContinuation(LicenseManager licenseManager, yf1 continuation) {
        super(continuation);
        this.service = licenseManager;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return service.enterGracePeriod(null, null, null, this);
    }
}
