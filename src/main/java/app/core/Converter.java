/*
 * Maps one object to another through its single convert method.
 */
package app.core;

public interface Converter {
  Object convert(Object value);
}
