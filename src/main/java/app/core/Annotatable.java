package app.core;

import java.util.Collection;

/**
 * Something that carries annotations.
 */
public interface Annotatable {
    Collection getAnnotations();
}
