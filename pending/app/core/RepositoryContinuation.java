/*
 * Resume point for LicenseManager.handleTokenExpired. On resume it records the value in result and
 * sets the top bit of labelState. It then calls handleTokenExpired again on the same repository,
 * passing this object and null for the other arguments.
 */
package app.core;

public final class RepositoryContinuation extends SuspendLambdaBase {
    public LicenseStats stats;
    public Object result;
    public int labelState;
    public final LicenseManager repository;

    public RepositoryContinuation(LicenseManager repository, SuspendLambdaBase continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.labelState = this.labelState | Integer.MIN_VALUE;
        return this.repository.handleTokenExpired(null, null, null, this);
    }
}
