/*
 * Single-method contract: resolve maps a name plus a descriptor to a descriptor.
 */
package app.core;

public interface UnitResolver {

    UnitDescriptor resolve(String name, UnitDescriptor descriptor);
}
