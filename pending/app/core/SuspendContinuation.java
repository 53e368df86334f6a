/*
 * Continuation state for a suspending ContentGateway.translateCategoryEpg call. Its fields hold
 * values saved across suspension points, and invokeSuspend stores the resumed result and calls
 * that method again with this object.
 */
package app.core;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class SuspendContinuation extends SuspendLambdaBase {
    public Object result;
    public int stateFlags;
    public final ContentGateway parent;
    public ContentGateway owner;
    public Set keys;
    public List items;
    public Iterator iterator;
    public String prefix;
    public String name;
    public String key;
    public boolean isNested;
    public long startOffset;
    public long endOffset;

    public SuspendContinuation(ContentGateway parent, SuspendLambdaBase continuation) {
        super(continuation);
        this.parent = parent;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of stateFlags before calling again. Kotlin suspend functions use this
        // bit to tell a resumed continuation from a new call.
        this.stateFlags |= Integer.MIN_VALUE;
        return parent.translateCategoryEpg(null, this);
    }
}
