/*
 * Annotation retained at runtime, so reflection can read its encoded flag, which is false unless
 * set.
 */
package app.core;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Encoded {
    boolean encoded() default false;
}
