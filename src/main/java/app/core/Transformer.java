/*
 * Declares conversion of an object, either alone or within a TransformScope.
 */
package app.core;

public interface Transformer {
    Object transform(Object input);

    Object transformIn(TransformScope scope, Object input);
}
