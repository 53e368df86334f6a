/*
 * Continuation object for FavoriteGroupRepositoryImpl.sync. Its fields keep the suspended call's
 * locals between resumptions. invokeSuspend re-enters sync with this continuation, then returns
 * the suspension marker or wraps a finished value in Result.
 */
package app.core;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import java.util.Iterator;

public final class SuspendContinuation12 extends SuspendLambdaBase {
    public FavoriteGroupRepositoryImpl target;
    public Object result;
    public int length;
    public int label;
    public Iterator iterator;
    public String category;
    public String name;
    public int itemIndex;
    public final FavoriteGroupRepositoryImpl owner;

    public SuspendContinuation12(FavoriteGroupRepositoryImpl factoryImpl, SuspendLambdaBase continuation) {
        super(continuation);
        this.owner = factoryImpl;
    }

    @Override
    public Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label flags this call to sync as a resumption of its state
        // machine.
        this.label |= Integer.MIN_VALUE;
        Object result = this.owner.sync(null, null, 0, this);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return new Result(result);
    }
}
