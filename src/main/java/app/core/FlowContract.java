package app.core;

/** Marker interface that ContractMarker extends. */
public interface FlowContract {
}
