/*
 * Resumes a suspended createProfile call: invokeSuspend saves the resumed value, sets the sign bit
 * of result, and calls createProfile again with this object as its continuation.
 */
package app.core;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ResultContinuation3 extends SuspendLambdaBase {
    public ResultFragment label;
    public int result;
    public final ProfileRepository3 repository;
    public Object value;

    public ResultContinuation3(ProfileRepository3 profileRepository3, SuspendLambdaBase suspendLambdaBase) {
        super(suspendLambdaBase);
        this.repository = profileRepository3;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.value = value;
        this.result |= Integer.MIN_VALUE;
        Object createProfile = this.repository.createProfile(null, this);
        // A suspension marker passes through as is; any other outcome is wrapped in a new Result.
        return createProfile == CoroutineSingletons.COROUTINE_SUSPENDED ? createProfile : new Result(createProfile);
    }
}
