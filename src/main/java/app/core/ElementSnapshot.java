package app.core;

/** The snapshot that a SnapshotSource holds. */
public interface ElementSnapshot {
}
