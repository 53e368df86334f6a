/*
 * Holds the suspended state of a deleteProfile call on its owner and re-enters that call when
 * resumed.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation2 extends ContinuationImpl {
    public String tag;
    public Object result;
    public int label;
    public final M3uClient owner;

    public ResumeContinuation2(M3uClient m3uClient, ContinuationImpl continuation) {
        super(continuation);
        this.owner = m3uClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stores the resumed value and ORs Integer.MIN_VALUE into label, keeping the lower bits,
        // so label 2 becomes Integer.MIN_VALUE | 2. deleteProfile is then called again with a null
        // first argument and this continuation.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.deleteProfile(null, this);
    }
}
