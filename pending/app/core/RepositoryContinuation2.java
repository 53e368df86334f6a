/*
 * Continuation object for a suspending call on LicenseManager: it records the resumed value, flags
 * resumption and calls the repository's method j again with itself.
 */
package app.core;

public final class RepositoryContinuation2 extends SuspendLambdaBase {
    public ActivationInfo snapshot;
    public Object result;
    public int label;
    public final LicenseManager repository;

    public RepositoryContinuation2(LicenseManager repository, SuspendLambdaBase completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The three ordinary arguments are passed as null; only this continuation carries state
        // into the call.
        return this.repository.j(null, null, null, this);
    }
}
