package app.core;

/**
 * An argument of an annotation, read by reflection, with the name of the parameter it is given
 * for (null for an element of an array argument).
 */
public abstract class AnnotationBase {
    public final KCallableName name;

    public AnnotationBase(KCallableName name) {
        this.name = name;
    }

    public final KCallableName getName() {
        return this.name;
    }
}
