/*
 * Continuation for LicenseManager.initialize. When resumed, it records the result, sets the top
 * bit of suspendState and calls initialize again with itself.
 */
package app.core;

public final class SuspendContinuation9 extends yf1 {
    public LicenseManager stateMachine;
    public ActivationInfo scope;
    public Object result;
    public int suspendState;
    public final LicenseManager owner;

    public SuspendContinuation9(LicenseManager owner, yf1 c) {
        super(c);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The set top bit tells initialize that this call resumes it rather than starting it.
        this.suspendState = this.suspendState | 0x80000000;
        return this.owner.initialize(this);
    }
}
