/*
 * A two-argument coroutine body. create copies the two flags and the target into a new instance
 * that holds the scope, and invoke runs that copy at once. invokeSuspend calls target.c() only
 * when both flags are true and hands any Throwable to cj8.x1 instead of letting it leave the
 * method.
 */
package app.core;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;

public final class SuspendCloseAction extends xz7 implements px2 {
    public Object scope;
    public final boolean enabled;
    public final boolean active;
    public final js2 target;

    public SuspendCloseAction(boolean z, boolean z2, js2 target, Continuation continuation) {
        super(2, continuation);
        this.enabled = z;
        this.active = z2;
        this.target = target;
    }

    /**
     * Each call builds a new instance and stores the coroutine scope in scope.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        boolean z = this.active;
        js2 actionTarget = this.target;
        SuspendCloseAction suspendCloseAction = new SuspendCloseAction(this.enabled, z, actionTarget, continuation);
        suspendCloseAction.scope = obj;
        return suspendCloseAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SuspendCloseAction suspendCloseAction = (SuspendCloseAction) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = zl8.a;
        // The result of invokeSuspend is discarded, and invoke always returns Unit.
        suspendCloseAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        cj8.U1(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        // Both enabled and active must be true; if either is false, c() is not called.
        if (this.enabled && this.active) {
            js2 actionTarget = this.target;
            try {
                actionTarget.c();
            } catch (Throwable th) {
                cj8.x1(th);
            }
        }
        return zl8.a;
    }
}
