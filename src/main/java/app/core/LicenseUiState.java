/*
 * Holds an immutable snapshot of the license screen: loading and purchase flags, activation and
 * login inputs, device details, messages and subscription products. copy builds a changed
 * snapshot, keeping fields from an existing one by bitmask, while equals, hashCode and toString
 * cover all sixteen fields. errorMessage, successMessage and macAddress may be null; the other
 * object fields are null-checked in copy.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class LicenseUiState {
    public final String activationCode;
    public final boolean billingConnected;
    public final String deviceId;
    public final String errorMessage;
    public final boolean isLoading;
    public final boolean isPurchasing;
    /**
     * Required; compared and hashed through ActivationInfo's own equals and hashCode.
     */
    public final ActivationInfo licenseState;
    public final String loginEmail;
    /**
     * Required, compared with equals, and written verbatim into toString's output.
     */
    public final String loginPassword;
    /**
     * Optional; counts as 0 in hashCode and matches only null in equals when null.
     */
    public final String macAddress;
    public final boolean showActivationOptionsWhenLicensed;
    public final boolean showCodeInput;
    public final boolean showLogin;
    public final boolean showSubscriptionOptions;
    /**
     * Stored as the caller's list, not copied here; compared with Intrinsics.areEqual, so List
     * equality, which depends on element order, decides.
     */
    public final List subscriptionProducts;
    public final String successMessage;

    public LicenseUiState(boolean isLoading, ActivationInfo licenseState, String activationCode, String errorMessage, String successMessage, String deviceId, String macAddress, boolean showCodeInput, boolean showLogin, String loginEmail, String loginPassword, boolean showSubscriptionOptions, List subscriptionProducts, boolean billingConnected, boolean isPurchasing, boolean showActivationOptionsWhenLicensed) {
        // The constructor checks only subscriptionProducts; a null licenseState, activationCode,
        // deviceId, loginEmail or loginPassword passed here is stored and can make equals throw
        // NullPointerException when the comparison reaches it, and a null licenseState also breaks
        // hashCode.
        Intrinsics.checkNotNullParameter(subscriptionProducts, "subscriptionProducts");
        this.isLoading = isLoading;
        this.licenseState = licenseState;
        this.activationCode = activationCode;
        this.errorMessage = errorMessage;
        this.successMessage = successMessage;
        this.deviceId = deviceId;
        this.macAddress = macAddress;
        this.showCodeInput = showCodeInput;
        this.showLogin = showLogin;
        this.loginEmail = loginEmail;
        this.loginPassword = loginPassword;
        this.showSubscriptionOptions = showSubscriptionOptions;
        this.subscriptionProducts = subscriptionProducts;
        this.billingConnected = billingConnected;
        this.isPurchasing = isPurchasing;
        this.showActivationOptionsWhenLicensed = showActivationOptionsWhenLicensed;
    }

    // Each set bit of mask takes the corresponding value from state instead of the argument.
    public static LicenseUiState copy(LicenseUiState state, boolean isLoading, ActivationInfo licenseState, String activationCode, String errorMessage, String successMessage, String deviceId, String macAddress, boolean showCodeInput, boolean showLogin, String loginEmail, String loginPassword, boolean showSubscriptionOptions, List subscriptionProducts, boolean billingConnected, boolean isPurchasing, boolean showActivationOptionsWhenLicensed, int mask) {
        // Bit value 2^k matches the k-th value parameter after state, counting from 0: 1
        // isLoading, 2 licenseState, up to 32768 showActivationOptionsWhenLicensed. Example: mask
        // 65534 sets every bit but the lowest, so only isLoading comes from the argument and all
        // other fields from state; mask 0 uses every argument.
        boolean newIsLoading = (mask & 1) != 0 ? state.isLoading : isLoading;
        ActivationInfo newLicenseState = (mask & 2) != 0 ? state.licenseState : licenseState;
        String newActivationCode = (mask & 4) != 0 ? state.activationCode : activationCode;
        String newErrorMessage = (mask & 8) != 0 ? state.errorMessage : errorMessage;
        String newSuccessMessage = (mask & 16) != 0 ? state.successMessage : successMessage;
        String newDeviceId = (mask & 32) != 0 ? state.deviceId : deviceId;
        String newMacAddress = (mask & 64) != 0 ? state.macAddress : macAddress;
        boolean newShowCodeInput = (mask & 128) != 0 ? state.showCodeInput : showCodeInput;
        boolean newShowLogin = (mask & 256) != 0 ? state.showLogin : showLogin;
        String newLoginEmail = (mask & 512) != 0 ? state.loginEmail : loginEmail;
        String newLoginPassword = (mask & 1024) != 0 ? state.loginPassword : loginPassword;
        boolean newShowSubscriptionOptions = (mask & 2048) != 0 ? state.showSubscriptionOptions : showSubscriptionOptions;
        List newSubscriptionProducts = (mask & 4096) != 0 ? state.subscriptionProducts : subscriptionProducts;
        boolean newBillingConnected = (mask & 8192) != 0 ? state.billingConnected : billingConnected;
        boolean newIsPurchasing = (mask & 16384) != 0 ? state.isPurchasing : isPurchasing;
        boolean newShowActivationOptionsWhenLicensed = (mask & 32768) != 0 ? state.showActivationOptionsWhenLicensed : showActivationOptionsWhenLicensed;
        // Dereferences state, so a null state throws NullPointerException here even when mask is 0
        // and no field was read from it.
        state.getClass();
        // Runs on the merged values, so a null argument passes when its bit takes the field from
        // state; errorMessage, successMessage and macAddress are not checked and may stay null.
        Intrinsics.checkNotNullParameter(newLicenseState, "licenseState");
        Intrinsics.checkNotNullParameter(newActivationCode, "activationCode");
        Intrinsics.checkNotNullParameter(newDeviceId, "deviceId");
        Intrinsics.checkNotNullParameter(newLoginEmail, "loginEmail");
        Intrinsics.checkNotNullParameter(newLoginPassword, "loginPassword");
        Intrinsics.checkNotNullParameter(newSubscriptionProducts, "subscriptionProducts");
        return new LicenseUiState(newIsLoading, newLicenseState, newActivationCode, newErrorMessage, newSuccessMessage, newDeviceId, newMacAddress, newShowCodeInput, newShowLogin, newLoginEmail, newLoginPassword, newShowSubscriptionOptions, newSubscriptionProducts, newBillingConnected, newIsPurchasing, newShowActivationOptionsWhenLicensed);
    }

    /**
     * Returns true at once for the same instance and false for null or any other type.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LicenseUiState)) {
            return false;
        }
        LicenseUiState licenseUiState = (LicenseUiState) other;
        // The five required object fields are compared with equals on this side, the nullable
        // messages, macAddress and the list through the null-safe Intrinsics.areEqual; && stops at
        // the first difference.
        return this.isLoading == licenseUiState.isLoading && this.licenseState.equals(licenseUiState.licenseState) && this.activationCode.equals(licenseUiState.activationCode) && Intrinsics.areEqual(this.errorMessage, licenseUiState.errorMessage) && Intrinsics.areEqual(this.successMessage, licenseUiState.successMessage) && this.deviceId.equals(licenseUiState.deviceId) && Intrinsics.areEqual(this.macAddress, licenseUiState.macAddress) && this.showCodeInput == licenseUiState.showCodeInput && this.showLogin == licenseUiState.showLogin && this.loginEmail.equals(licenseUiState.loginEmail) && this.loginPassword.equals(licenseUiState.loginPassword) && this.showSubscriptionOptions == licenseUiState.showSubscriptionOptions && Intrinsics.areEqual(this.subscriptionProducts, licenseUiState.subscriptionProducts) && this.billingConnected == licenseUiState.billingConnected && this.isPurchasing == licenseUiState.isPurchasing && this.showActivationOptionsWhenLicensed == licenseUiState.showActivationOptionsWhenLicensed;
    }

    public final int hashCode() {
        // Folds fields in declaration order with multiplier 31, the HashUtil helpers taking 31 as
        // an argument; a null errorMessage, successMessage or macAddress adds 0.
        int hashString = HashUtil.hashString(this.activationCode, (this.licenseState.hashCode() + (Boolean.hashCode(this.isLoading) * 31)) * 31, 31);
        String errorMessage = this.errorMessage;
        int errorHash = (hashString + (errorMessage == null ? 0 : errorMessage.hashCode())) * 31;
        String successMessage = this.successMessage;
        int hashString2 = HashUtil.hashString(this.deviceId, (errorHash + (successMessage == null ? 0 : successMessage.hashCode())) * 31, 31);
        String macAddress = this.macAddress;
        // The last term adds Boolean.hashCode(false), the constant 1237, so it shifts every hash
        // equally and changes no hash comparison.
        return Boolean.hashCode(false) + HashUtil.hashBoolean(HashUtil.hashBoolean(HashUtil.hashBoolean(HashUtil.hashList(HashUtil.hashBoolean(HashUtil.hashString(this.loginPassword, HashUtil.hashString(this.loginEmail, HashUtil.hashBoolean(HashUtil.hashBoolean((hashString2 + (macAddress != null ? macAddress.hashCode() : 0)) * 31, 31, this.showCodeInput), 31, this.showLogin), 31), 31), 31, this.showSubscriptionOptions), 31, this.subscriptionProducts), 31, this.billingConnected), 31, this.isPurchasing), 31, this.showActivationOptionsWhenLicensed);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("LicenseUiState(isLoading=");
        sb.append(this.isLoading);
        sb.append(", licenseState=");
        sb.append(this.licenseState);
        sb.append(", activationCode=");
        ShapeFactory.appendPairs(sb, this.activationCode, ", errorMessage=", this.errorMessage, ", successMessage=");
        ShapeFactory.appendPairs(sb, this.successMessage, ", deviceId=", this.deviceId, ", macAddress=");
        sb.append(this.macAddress);
        sb.append(", showCodeInput=");
        sb.append(this.showCodeInput);
        sb.append(", showLogin=");
        sb.append(this.showLogin);
        sb.append(", loginEmail=");
        sb.append(this.loginEmail);
        sb.append(", loginPassword=");
        sb.append(this.loginPassword);
        sb.append(", showSubscriptionOptions=");
        sb.append(this.showSubscriptionOptions);
        sb.append(", subscriptionProducts=");
        sb.append(this.subscriptionProducts);
        sb.append(", billingConnected=");
        sb.append(this.billingConnected);
        sb.append(", isPurchasing=");
        sb.append(this.isPurchasing);
        sb.append(", showActivationOptionsWhenLicensed=");
        sb.append(this.showActivationOptionsWhenLicensed);
        // isTrialCode is a fixed literal false; no field backs it and equals ignores it.
        sb.append(", isTrialCode=false)");
        return sb.toString();
    }
}
