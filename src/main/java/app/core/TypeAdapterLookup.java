/*
 * Looks up a MessageInfo adapter by class, with a separate presence check.
 */
package app.core;

public interface TypeAdapterLookup {
    MessageInfo getAdapter(Class cls);

    boolean hasAdapter(Class cls);
}
