package app.core;

/**
 * The controller side of a media session connection, handed to its state observers
 * (StateObserver.onUpdate); its owners add the members they read.
 */
public class SessionController {
}
