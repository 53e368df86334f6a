/*
 * Continuation frame for a suspend call that loads episode progress. Its fields hold locals across
 * suspension points. On resume it stores the value, sets the top bit of flags and re-enters
 * AppIcons.loadEpisodeProgress with this same frame.
 */
package app.core;

import kotlin.coroutines.Continuation;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class SuspendLambdaState extends ContinuationImpl {
    public Collection collected;
    public int flags;
    public Iterator iterator;
    public MediaDao owner;
    public Object result;
    public List items;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        return AppIcons.loadEpisodeProgress(null, null, this);
    }

    public SuspendLambdaState(Continuation continuation) {
        super(continuation);
    }
}
