/*
 * Continuation for a suspending setActiveProfile call on ProfileRepository3. On resume it stores
 * the result, sets the sign bit of stateBits and calls setActiveProfile again with itself.
 */
package app.core;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SuspendResultContinuation extends SuspendLambdaBase {
    public int stateBits;
    public Object first;
    public Object second;
    public ProfileEntity store;
    public Object result;
    public final ProfileRepository3 owner;

    public SuspendResultContinuation(ProfileRepository3 profileRepository3, SuspendLambdaBase continuation) {
        super(continuation);
        this.owner = profileRepository3;
    }

    @Override // app.core.SuspendLambdaBase
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing Integer.MIN_VALUE sets only the top bit and leaves the lower bits of stateBits
        // unchanged.
        this.stateBits |= Integer.MIN_VALUE;
        Object activeProfile = this.owner.setActiveProfile(null, this);
        // A result that did not suspend is wrapped in Result, and the suspension marker is passed
        // through unwrapped.
        return activeProfile == CoroutineSingletons.COROUTINE_SUSPENDED ? activeProfile : new Result(activeProfile);
    }
}
