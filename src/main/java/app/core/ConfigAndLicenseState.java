/*
 * An immutable bundle of app config, activation info, a first-launch flag, and source and profile
 * lists. equals compares all five fields one by one and tolerates nulls. The lists are stored
 * exactly as passed in.
 */
package app.core;

import java.util.List;

public final class ConfigAndLicenseState {
    public final AppConfig config;
    public final ActivationInfo licenseInfo;
    public final boolean isFirstLaunch;
    public final List sources;
    public final List profiles;

    public ConfigAndLicenseState(AppConfig configData, ActivationInfo licenseInfo, boolean isFirstLaunch, List sources, List profiles) {
        this.config = configData;
        this.licenseInfo = licenseInfo;
        this.isFirstLaunch = isFirstLaunch;
        this.sources = sources;
        this.profiles = profiles;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConfigAndLicenseState)) {
            return false;
        }
        ConfigAndLicenseState state = (ConfigAndLicenseState) obj;
        if (!java.util.Objects.equals(this.config, state.config)) {
            return false;
        }
        if (!java.util.Objects.equals(this.licenseInfo, state.licenseInfo)) {
            return false;
        }
        if (this.isFirstLaunch != state.isFirstLaunch) {
            return false;
        }
        if (!java.util.Objects.equals(this.sources, state.sources)) {
            return false;
        }
        if (!java.util.Objects.equals(this.profiles, state.profiles)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Unlike equals, hashCode calls config, licenseInfo and profiles directly, so these must
        // be non-null. The result chains each field with a factor of 31, using the HashUtil
        // helpers for the boolean and the sources list.
        int i = this.config.hashCode() * 31;
        int h = HashUtil.mixObject(HashUtil.mixBoolean((this.licenseInfo.hashCode() + i) * 31, 31, this.isFirstLaunch), 31, this.sources);
        return this.profiles.hashCode() + h;
    }

    public final String toString() {
        return "ConfigAndLicenseState(config=" + this.config + ", licenseInfo=" + this.licenseInfo + ", isFirstLaunch=" + this.isFirstLaunch + ", sources=" + this.sources + ", profiles=" + this.profiles + ")";
    }
}
