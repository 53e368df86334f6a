/*
 * State for a suspended getCategoriesByIds call on ContentRepository. The fields keep the call's
 * locals across suspensions. invokeSuspend stores the resumed result, sets the top bit of label
 * and calls getCategoriesByIds again, passing this object as the continuation.
 */
package app.core;

import java.util.Collection;
import java.util.Iterator;

public final class CollectContinuation7 extends SuspendLambdaBase {
    public final ContentRepository owner;
    public int label;
    public ContentRepository sourceFlow;
    public ContentType3 lastStep;
    public Collection items;
    public Iterator iterator;
    public String key;
    public Object result;

    public CollectContinuation7(final ContentRepository owner, final SuspendLambdaBase completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.owner.getCategoriesByIds(null, null, null, this);
    }
}
