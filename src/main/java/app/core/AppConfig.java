package app.core;

import java.util.Objects;

/**
 * The app configuration from remote config: whether the app is enabled, the lowest version code
 * allowed, and maintenance mode, each with the text the status screens show.
 */
public final class AppConfig {
    /** Used until remote config answers, and when it cannot be reached. */
    public static final AppConfig DEFAULT = new AppConfig(true, null, 0, null, null, null, false, null, null);

    public final boolean appEnabled;
    public final String disabledMessage;
    public final int minVersionCode;
    public final String updateMessage;
    /** The required version's name, shown beside the current one. */
    public final String updateDetails;
    /** The address the update button opens. */
    public final String updateTarget;
    public final boolean maintenanceMode;
    public final String maintenanceMessage;
    /** When maintenance ends, in epoch milliseconds, or null. */
    public final Long maintenanceDetails;

    public AppConfig(boolean appEnabled, String disabledMessage, int minVersionCode, String updateMessage, String updateDetails, String updateTarget, boolean maintenanceMode, String maintenanceMessage, Long maintenanceDetails) {
        this.appEnabled = appEnabled;
        this.disabledMessage = disabledMessage;
        this.minVersionCode = minVersionCode;
        this.updateMessage = updateMessage;
        this.updateDetails = updateDetails;
        this.updateTarget = updateTarget;
        this.maintenanceMode = maintenanceMode;
        this.maintenanceMessage = maintenanceMessage;
        this.maintenanceDetails = maintenanceDetails;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppConfig)) {
            return false;
        }
        AppConfig other = (AppConfig) obj;
        return appEnabled == other.appEnabled && minVersionCode == other.minVersionCode && maintenanceMode == other.maintenanceMode
                && Objects.equals(disabledMessage, other.disabledMessage) && Objects.equals(updateMessage, other.updateMessage)
                && Objects.equals(updateDetails, other.updateDetails) && Objects.equals(updateTarget, other.updateTarget)
                && Objects.equals(maintenanceMessage, other.maintenanceMessage) && Objects.equals(maintenanceDetails, other.maintenanceDetails);
    }

    @Override
    public int hashCode() {
        return Objects.hash(appEnabled, disabledMessage, minVersionCode, updateMessage, updateDetails, updateTarget, maintenanceMode, maintenanceMessage, maintenanceDetails);
    }
}
