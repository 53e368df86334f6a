package app.core;

/** Base of the state values (ErrorState4, ErrorState6, SyncStates); it declares no members. */
public abstract class StateBase {
}
