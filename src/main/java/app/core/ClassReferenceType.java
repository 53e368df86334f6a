/*
 * Classifier wrapping a plain Class: its Java type is the class itself and its annotation
 * collection is always the shared empty list.
 */
package app.core;

import kotlin.collections.EmptyList;
import java.lang.reflect.Type;
import java.util.Collection;

public final class ClassReferenceType extends ClassifierBase implements Annotatable {
    public final Class rawClass;

    public ClassReferenceType(Class klass) {
        this.rawClass = klass;
    }

    @Override public final Type getJavaType() {
        return this.rawClass;
    }

    @Override public final Collection getAnnotations() {
        return (EmptyList) EmptyList.INSTANCE;
    }
}
