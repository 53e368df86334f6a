package app.core;

import java.util.List;

public final class RemoteButtonMappingState {

    public final RemoteButtonMappings mappings;

    public final List mappingsList;

    public RemoteButtonMappingState(RemoteButtonMappings mappings, List mappingsList) {
        gk3.w(mappings, "mappings");
        gk3.w(mappingsList, "mappingsList");
        this.mappings = mappings;
        this.mappingsList = mappingsList;
    }

    public final List getMappingsList() {
        return this.mappingsList;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RemoteButtonMappingState)) {
            return false;
        }
        RemoteButtonMappingState remoteButtonMappingState = (RemoteButtonMappingState) other;
        if (!gk3.e(this.mappings, remoteButtonMappingState.mappings)) {
            return false;
        }
        if (!gk3.e(this.mappingsList, remoteButtonMappingState.mappingsList)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.mappings.mappings.hashCode() * 31;
        return hashCode + this.mappingsList.hashCode();
    }

    @Override
    public final String toString() {
        return "RemoteButtonMappingUiState(mappings=" + this.mappings + ", mappingsList=" + this.mappingsList + ")";
    }
}
