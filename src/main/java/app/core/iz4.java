package app.core;

import kotlin.coroutines.Continuation;

/**
 * The effect that asks for the microphone permission once a screen has asked for it (kind 1 the
 * search screen): while the pending flag is set, the launcher is started for RECORD_AUDIO and the
 * flag is cleared.
 */
public final class iz4 extends xz7 implements px2 {
    public final ah4 launcher;
    public final c45 pending;
    public final int kind;

    public iz4(ah4 launcher, c45 pending, Continuation completion, int kind) {
        super(2, completion);
        this.launcher = launcher;
        this.pending = pending;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new iz4(launcher, pending, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((iz4) create(scope, (Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        if (Boolean.TRUE.equals(pending.getValue())) {
            launcher.a(android.Manifest.permission.RECORD_AUDIO);
            pending.setValue(Boolean.FALSE);
        }
        return kotlin.Unit.INSTANCE;
    }
}
