/*
 * Suspension frame for LicenseManager.activate: invokeSuspend stores the resume result in stateC,
 * sets the top bit of labelBits, and calls activate again with this object. It returns whatever
 * activate returns, unchanged.
 */
package app.core;

public final class OwnerContinuation extends SuspendLambdaBase {
    public int labelBits;
    public LicenseManager owner;
    public Object stateA;
    public Object stateB;
    public Object stateC;
    public final LicenseManager owner2;

    public OwnerContinuation(LicenseManager owner, SuspendLambdaBase continuation) {
        super(continuation);
        this.owner2 = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.stateC = $result;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner2.activate(null, this);
    }
}
