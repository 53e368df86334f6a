/*
 * Continuation for a suspended renameGroup call on owner. invokeSuspend stores the resumed value,
 * sets the sign bit of label and calls renameGroup again with null arguments and itself.
 * COROUTINE_SUSPENDED is passed through, and any other result is wrapped in cs6.
 */
package app.core;

import app.core.cs6;
import app.core.ei1;
import app.core.yf1;

public final class SuspendingContinuation extends yf1 {
    public int label;
    public Object result;
    public String key;
    public String ref;
    public Object suspendInput;
    public final FavoriteGroupRepositoryImpl owner;

    public SuspendingContinuation(FavoriteGroupRepositoryImpl owner, yf1 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.suspendInput = obj;
        this.label |= Integer.MIN_VALUE;
        Object renameGroup = this.owner.renameGroup(null, null, this);
        if (renameGroup == ei1.COROUTINE_SUSPENDED) {
            return renameGroup;
        }
        return new cs6(renameGroup);
    }
}
