package app.core;

/**
 * A type of Compose's empty-slot sentinel (g21.a, of class fr) under this name, as
 * AnimatedVisibilityContent3 reads a remembered slot.
 */
public interface ArrangementSpec {
}
