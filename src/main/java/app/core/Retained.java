/*
 * Marker annotation kept at runtime, so reflection can read it while the program runs.
 */
package app.core;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Retained {
}
