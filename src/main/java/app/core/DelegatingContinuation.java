/*
 * Keeps the state of a suspended verifyPin call on the owner. On resumption it stores the result,
 * sets bit 31 of resultState, and re-enters owner.verifyPin with null arguments and itself as
 * continuation.
 */
package app.core;

public final class DelegatingContinuation extends SuspendLambdaBase {
    public String tag;
    public final ProfileRepository3 owner;
    public Object result;
    public int resultState;

    public DelegatingContinuation(ProfileRepository3 profileRepositoryImpl, SuspendLambdaBase continuationImpl) {
        super(continuationImpl);
        this.owner = profileRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flag the call as a resumption
        this.resultState |= 0x80000000;
        return this.owner.verifyPin(null, null, this);
    }
}
