package app.core;

/**
 * Marks an annotation argument whose value is itself an annotation.
 */
public interface AnnotationMarker {
}
