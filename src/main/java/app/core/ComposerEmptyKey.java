package app.core;

/**
 * A type of Compose's empty-slot sentinel (g21.a, of class fr) under this name.
 */
public interface ComposerEmptyKey {
}
