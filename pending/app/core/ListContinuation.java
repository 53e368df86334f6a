/*
 * Suspension frame for the owner's allowNewCategoriesForSource. Its fields hold the owner and the
 * values kept across a suspension. invokeSuspend stores the resume result, sets the top bit of
 * labelBits, and calls that method again with this object.
 */
package app.core;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import java.util.List;

public final class ListContinuation extends SuspendLambdaBase {
    public Object result;
    public int labelBits;
    public final ProfileCategoryPermissionRepo owner;
    public List items;
    public String savedName;
    public List extraItems;
    public Object savedValue;
    public Object savedState;

    public ListContinuation(ProfileCategoryPermissionRepo owner, SuspendLambdaBase continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.labelBits |= Integer.MIN_VALUE;
        Object object = this.owner.allowNewCategoriesForSource(null, null, this);
        // The suspension marker is passed through unchanged; any other return value is wrapped in
        // a Result.
        return object == CoroutineSingletons.COROUTINE_SUSPENDED ? object : new Result(object);
    }
}
