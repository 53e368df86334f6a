package app.core;

/** An annotation attached to a range of text (UrlAnnotation). */
public interface TextAnnotation {
}
