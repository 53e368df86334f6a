package app.core;

/**
 * What a ViewHost is attached to (ViewHost.attach); nothing reads a member of it.
 */
public interface HostAttachment {
}
