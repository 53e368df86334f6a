/*
 * Adapts a stored case index into a Kotlin one-argument function. Its one handled case, 13, treats
 * the argument as a Cursor and returns ChannelRowSource.mapRows on it. mapRows is static, so the
 * receiver held by the base class is only checked.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import android.database.Cursor;

public final class DelegatingFunction extends MethodReferenceBase implements Function1<Object, Object> {
    public final int caseIndex;

    /**
     * caseIndex must match a branch in invoke: 13, the row reader of ChannelRowSource (the other
     * kinds stand in DelegatingFunctionCases.java, out of the build).
     */
    public DelegatingFunction(int arity, Object receiver, Class owner, String name, String signature, int flags, int caseIndex) {
        this.caseIndex = caseIndex;
        init(arity, flags, owner, receiver, name, signature);
    }

    @Override
    public final Object invoke(Object obj) {
        boolean z = true;
        int i = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 13:
                Cursor cursor2 = (Cursor) obj;
                // A null cursor fails here, before the receiver is touched. The next line throws
                // if the receiver is null or is not a ChannelRowSource.
                Intrinsics.checkNotNullParameter(cursor2, "p0");
                ((ChannelRowSource) this.receiver).getClass();
                return ChannelRowSource.mapRows(cursor2);
            default:
                // Any other index throws without a message, so a wrongly built instance fails only
                // when first invoked.
                throw new IllegalStateException();
        }
    }

}
