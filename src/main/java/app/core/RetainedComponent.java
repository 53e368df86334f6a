package app.core;

/**
 * Marker interface with no members (an entry point of a generated component).
 */
public interface RetainedComponent {
}
