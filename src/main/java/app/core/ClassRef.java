package app.core;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Runtime annotation that refers to a class.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface ClassRef {
    /**
     * The referenced class, kept at runtime so reflection can read it.
     */
    Class value();
}
