package app.core;

/** What SnapshotSource.applyTo applies a snapshot to. */
public interface ElementBuilder {
}
