package app.core;

import kotlin.jvm.functions.Function1;

/**
 * Index lambdas; kind 8 gives the group of a match at the index.
 */
public final class IndexLambda implements Function1<Object, Object>, ex2 {
    public final Object target;
    public final int kind;

    public IndexLambda(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object index) {
        return ((MatchGroupList) target).getGroup(((Integer) index).intValue());
    }
}
