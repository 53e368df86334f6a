/*
 * Pairs a callable name, which is passed to AnnotationBase, with the reflected Java annotation it
 * refers to.
 */
package app.core;

import java.lang.annotation.Annotation;

public final class AnnotationHolder extends AnnotationBase implements AnnotationMarker {
    public final Annotation annotation;

    public AnnotationHolder(KCallableName callableName, Annotation annotation) {
        super(callableName);
        this.annotation = annotation;
    }
}
