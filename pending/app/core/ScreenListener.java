package app.core;

/**
 * Marker interface that adds no members to Listener.
 */
public interface ScreenListener extends Listener {}
