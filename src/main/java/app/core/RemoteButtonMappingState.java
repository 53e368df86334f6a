/*
 * UI state that pairs a RemoteButtonMappings object with a list of its entries for display. copy
 * builds the list from its argument alone, and equality covers both the mappings and the list.
 */
package app.core;

import java.util.List;

public final class RemoteButtonMappingState {

    public final RemoteButtonMappings mappings;

    public final List mappingsList;

    public RemoteButtonMappingState(RemoteButtonMappings mappings, List mappingsList) {
        Checks.checkNotNullParameter(mappings, "mappings");
        Checks.checkNotNullParameter(mappingsList, "mappingsList");
        this.mappings = mappings;
        this.mappingsList = mappingsList;
    }

    /** No mappings yet. */
    public RemoteButtonMappingState() {
        this(RemoteButtonMappings.DEFAULT, java.util.Collections.emptyList());
    }

    /** The same state with other mappings; the list shows them in key-code order. */
    public final RemoteButtonMappingState copy(RemoteButtonMappings mappings) {
        // Copying mappings.mappings into a TreeMap orders entries by key, so keys 24, 4 and 19
        // come out as 4, 19, 24; the entries are then put into a new ArrayList.
        java.util.List list = new java.util.ArrayList(new java.util.TreeMap(mappings.mappings).entrySet());
        return new RemoteButtonMappingState(mappings, list);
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
        if (!Checks.areEqual(this.mappings, remoteButtonMappingState.mappings)) {
            return false;
        }
        if (!Checks.areEqual(this.mappingsList, remoteButtonMappingState.mappingsList)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the hash of the inner map in mappings, plus the list's hash.
        int hashCode = this.mappings.mappings.hashCode() * 31;
        return hashCode + this.mappingsList.hashCode();
    }

    @Override
    public final String toString() {
        return "RemoteButtonMappingUiState(mappings=" + this.mappings + ", mappingsList=" + this.mappingsList + ")";
    }
}
