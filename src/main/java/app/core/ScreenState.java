/*
 * Immutable state of the onboarding screen: step, setup method, source type, language, profile and
 * source form fields, QR bitmap, server URL, and the language-applying flag. Updates are made
 * through copy, which swaps in only the fields whose mask bits are clear. equals and hashCode
 * cover every stored field. toString and hashCode also account for further entries that are never
 * stored and always print as false or null.
 */
package app.core;

import android.graphics.Bitmap;

public final class ScreenState {
    public final Bitmap qrCodeBitmap;
    public final String serverUrl;
    public final OnboardingStep currentStep;
    public final OnboardingStep.SetupMethod selectedSetupMethod;
    public final SourceType selectedSourceType;
    public final AppLanguage selectedLanguage;
    public final String profileName;
    public final String profileAvatar;
    public final String profilePin;
    public final String sourceName;
    public final String sourceUrl;
    public final String username;
    public final String password;
    public final String epgUrl;
    public final boolean isApplyingLanguage;

    public ScreenState(OnboardingStep currentStep, OnboardingStep.SetupMethod selectedSetupMethod, SourceType selectedSourceType, AppLanguage selectedLanguage, String profileName, String profileAvatar, String profilePin, String sourceName, String sourceUrl, String username, String password, String epgUrl, Bitmap qrCodeBitmap, String serverUrl, boolean isApplyingLanguage) {
        // These five fields must be non-null. The other strings, the bitmap and serverUrl may be
        // null.
        Checks.checkNotNullParameter(currentStep, "currentStep");
        Checks.checkNotNullParameter(selectedSetupMethod, "selectedSetupMethod");
        Checks.checkNotNullParameter(selectedSourceType, "selectedSourceType");
        Checks.checkNotNullParameter(selectedLanguage, "selectedLanguage");
        Checks.checkNotNullParameter(profileAvatar, "profileAvatar");
        this.currentStep = currentStep;
        this.selectedSetupMethod = selectedSetupMethod;
        this.selectedSourceType = selectedSourceType;
        this.selectedLanguage = selectedLanguage;
        this.profileName = profileName;
        this.profileAvatar = profileAvatar;
        this.profilePin = profilePin;
        this.sourceName = sourceName;
        this.sourceUrl = sourceUrl;
        this.username = username;
        this.password = password;
        this.epgUrl = epgUrl;
        this.qrCodeBitmap = qrCodeBitmap;
        this.serverUrl = serverUrl;
        this.isApplyingLanguage = isApplyingLanguage;
    }

    /**
     * A set mask bit keeps the old value, and a clear bit takes the argument: 1 is currentStep, 8
     * language, 0x80000 bitmap, 0x100000 serverUrl, 0x1000000 isApplyingLanguage. Example: mask
     * 0x1180008 replaces only currentStep. All other fields are always copied.
     */
    public static ScreenState copy(ScreenState screenState, OnboardingStep setupStep, AppLanguage appLanguage, Bitmap bitmap, String newServerUrl, boolean applyingLanguage, int mask) {
        OnboardingStep currentStep = (mask & 1) != 0 ? screenState.currentStep : setupStep;
        OnboardingStep.SetupMethod selectedSetupMethod = screenState.selectedSetupMethod;
        SourceType selectedSourceType = screenState.selectedSourceType;
        AppLanguage selectedLanguage = (mask & 8) != 0 ? screenState.selectedLanguage : appLanguage;
        String profileName = screenState.profileName;
        String profileAvatar = screenState.profileAvatar;
        String profilePin = screenState.profilePin;
        String sourceName = screenState.sourceName;
        String sourceUrl = screenState.sourceUrl;
        String username = screenState.username;
        String password = screenState.password;
        String epgUrl = screenState.epgUrl;
        Bitmap qrCodeBitmap = (mask & 0x80000) != 0 ? screenState.qrCodeBitmap : bitmap;
        String serverUrl = (mask & 0x100000) != 0 ? screenState.serverUrl : newServerUrl;
        boolean isApplyingLanguage = (mask & 0x1000000) != 0 ? screenState.isApplyingLanguage : applyingLanguage;
        screenState.getClass();
        // A null setupStep passed with bit 1 clear fails here.
        Checks.checkNotNullParameter(currentStep, "currentStep");
        Checks.checkNotNullParameter(selectedSetupMethod, "selectedSetupMethod");
        Checks.checkNotNullParameter(selectedSourceType, "selectedSourceType");
        Checks.checkNotNullParameter(selectedLanguage, "selectedLanguage");
        Checks.checkNotNullParameter(profileAvatar, "profileAvatar");
        return new ScreenState(currentStep, selectedSetupMethod, selectedSourceType, selectedLanguage, profileName, profileAvatar, profilePin, sourceName, sourceUrl, username, password, epgUrl, qrCodeBitmap, serverUrl, isApplyingLanguage);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScreenState)) {
            return false;
        }
        ScreenState screenState = (ScreenState) obj;
        // Enum fields are compared with ==, and the rest through Checks.areEqual.
        return this.currentStep == screenState.currentStep && this.selectedSetupMethod == screenState.selectedSetupMethod && this.selectedSourceType == screenState.selectedSourceType && Checks.areEqual(this.selectedLanguage, screenState.selectedLanguage) && Checks.areEqual(this.profileName, screenState.profileName) && Checks.areEqual(this.profileAvatar, screenState.profileAvatar) && Checks.areEqual(this.profilePin, screenState.profilePin) && Checks.areEqual(this.sourceName, screenState.sourceName) && Checks.areEqual(this.sourceUrl, screenState.sourceUrl) && Checks.areEqual(this.username, screenState.username) && Checks.areEqual(this.password, screenState.password) && Checks.areEqual(this.epgUrl, screenState.epgUrl) && Checks.areEqual(this.qrCodeBitmap, screenState.qrCodeBitmap) && Checks.areEqual(this.serverUrl, screenState.serverUrl) && this.isApplyingLanguage == screenState.isApplyingLanguage;
    }

    @Override
    public final int hashCode() {
        // Constant flags and always-null fields are folded into the multipliers.
        int result = (this.selectedLanguage.hashCode() + ((this.selectedSourceType.hashCode() + ((this.selectedSetupMethod.hashCode() + (this.currentStep.hashCode() * 31)) * 31)) * 31)) * 31;
        result = HashUtils.addString(this.profileName, result, 31);
        result = HashUtils.addBoolean(HashUtils.addString(this.profileAvatar, result, 31), 31, false);
        // 29791 is 31 cubed. It covers profilePin and the two null error slots that toString
        // prints after it.
        result = HashUtils.addString(this.profilePin, result, 29791);
        result = HashUtils.addString(this.sourceName, result, 31);
        result = HashUtils.addString(this.sourceUrl, result, 31);
        result = HashUtils.addString(this.username, result, 31);
        result = HashUtils.addString(this.password, result, 31);
        // 28629151 is 31 to the fifth power. It covers epgUrl and the four null error slots that
        // follow it.
        result = HashUtils.addString(this.epgUrl, result, 28629151);
        Bitmap qrCodeBitmap = this.qrCodeBitmap;
        // A null bitmap contributes 0.
        result = (result + (qrCodeBitmap == null ? 0 : qrCodeBitmap.hashCode())) * 31;
        String serverUrl = this.serverUrl;
        // The extra multipliers and false flags cover isTestingConnection, connectionTestResult
        // and isSaving, which are never stored.
        return HashUtils.addBoolean(HashUtils.addBoolean(HashUtils.addBoolean((result + (serverUrl == null ? 0 : serverUrl.hashCode())) * 31, 961, false), 31, false), 31, this.isApplyingLanguage);
    }

    @Override
    public final String toString() {
        // Output is labelled OnboardingUiState, and constant entries such as isPinEnabled=false
        // are literal text rather than fields.
        StringBuilder sb = new StringBuilder("OnboardingUiState(currentStep=");
        sb.append(this.currentStep);
        sb.append(", selectedSetupMethod=");
        sb.append(this.selectedSetupMethod);
        sb.append(", selectedSourceType=");
        sb.append(this.selectedSourceType);
        sb.append(", selectedLanguage=");
        sb.append(this.selectedLanguage);
        sb.append(", profileName=");
        ShapeFactory.appendParts(sb, this.profileName, ", profileAvatar=", this.profileAvatar, ", isPinEnabled=false, profilePin=");
        ShapeFactory.appendParts(sb, this.profilePin, ", profileNameError=null, profilePinError=null, sourceName=", this.sourceName, ", sourceUrl=");
        ShapeFactory.appendParts(sb, this.sourceUrl, ", username=", this.username, ", password=");
        ShapeFactory.appendParts(sb, this.password, ", epgUrl=", this.epgUrl,
                ", sourceNameError=null, sourceUrlError=null, usernameError=null, passwordError=null, qrCodeBitmap=");
        return ShapeFactory.appendAndBuild(sb.append(this.qrCodeBitmap).append(", serverUrl=").append(this.serverUrl)
                .append(", isTestingConnection=false, connectionTestResult=null, isSaving=false, isApplyingLanguage="),
                this.isApplyingLanguage, ", errorMessage=null)");
    }
}
