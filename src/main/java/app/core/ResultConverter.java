/*
 * One method that turns a w38 input and an xz7 callback into an Object.
 */
package app.core;

public interface ResultConverter {
    Object convert(w38 input, xz7 callback);
}
