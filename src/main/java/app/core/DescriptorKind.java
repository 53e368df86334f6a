package app.core;

/**
 * The kind of a serial descriptor (the place of kotlinx.serialization's SerialKind in the
 * project's copy of it). Kinds are told apart by identity; CategoryMarker's two shared
 * instances are kinds.
 */
public abstract class DescriptorKind {
}
