/*
 * Runtime-visible annotation binding a class value, with nullSafe defaulting to true.
 */
package app.core;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface JsonAdapterBinding {
    Class value();

    boolean nullSafe() default true;
}
