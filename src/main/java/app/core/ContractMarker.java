/*
 * Marker interface that adds nothing to FlowContract.
 */
package app.core;

public interface ContractMarker extends FlowContract {}
