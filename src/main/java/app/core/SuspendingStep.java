/*
 * Resumption object for LicenseManager.clearLicense. Each resume stores the value it was given,
 * sets the sign bit of label and calls clearLicense again with itself.
 */
package app.core;

import app.core.yf1;

public final class SuspendingStep extends yf1 {
    public final LicenseManager licenseManager;
    public LicenseManager savedManager;
    public Object result;
    public int label;

    public SuspendingStep(LicenseManager licenseManager, yf1 completion) {
        super(completion);
        this.licenseManager = licenseManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The result is returned unwrapped, whether it is the suspend marker or a value.
        return this.licenseManager.clearLicense(this);
    }
}
