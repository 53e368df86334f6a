/*
 * Defines a runtime-retained annotation carrying one string value, which defaults to an empty
 * string.
 */
package sl;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface c33 {
    String value() default "";
}
