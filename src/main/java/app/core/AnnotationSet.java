package app.core;

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;

/**
 * The annotations of a declaration (kotlin-reflect's Annotations) under the name the code uses.
 */
public interface AnnotationSet extends Annotations {
}
