/*
 * Holds the state of a suspended refreshProfiles call on its Enigma2Client and, when resumed,
 * calls refreshProfiles again with itself as the continuation.
 */
package app.core;

import kotlin.coroutines.Continuation;

/** Continuation for {@link Enigma2Client#refreshProfiles}. */
public final class ResumeContinuation5 extends SuspendLambdaBase {

    public final Enigma2Client owner;
    public Object result;
    public Enigma2Client cachedHolder;
    public int label;

    public ResumeContinuation5(Enigma2Client owner, SuspendLambdaBase $completion) {
        super($completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        // Stores the resumed value and sets the sign bit of label, the usual Kotlin coroutine
        // pattern for marking a resumption, before re-entering refreshProfiles.
        this.label |= Integer.MIN_VALUE;

        return owner.refreshProfiles(this);
    }
}
