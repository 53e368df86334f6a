/*
 * Runtime-visible annotation holding one string value, empty unless given.
 */
package app.core;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(value=RetentionPolicy.RUNTIME)
public @interface Label {
    String value() default "";
}
