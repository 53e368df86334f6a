/*
 * Holds the state of a suspended call to ContentRepository.saveVideoEffectPreference and, when
 * resumed, calls that method again with itself as the continuation; the public fields keep values
 * across the suspension.
 */
package app.core;

public final class SaveVideoEffectPreferenceContinuation extends yf1 {
    public int label;
    public Object data;
    public String profileId;
    public String providerId;
    public String watchKey;
    public Object result;
    public final ContentRepository owner;

    public SaveVideoEffectPreferenceContinuation(ContentRepository contentRepository, yf1 continuation) {
        super(continuation);
        this.owner = contentRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object objSaveVideoEffectPreference = this.owner.saveVideoEffectPreference(null, null, null, this);
        // The suspension marker is passed up unchanged so the caller suspends too; any other value
        // is wrapped in cs6.
        if (objSaveVideoEffectPreference == ei1.COROUTINE_SUSPENDED) {
            return objSaveVideoEffectPreference;
        }
        return new cs6(objSaveVideoEffectPreference);
    }
}
