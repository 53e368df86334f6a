/*
 * Interface for types that return their contents as a Set from entries().
 */
package app.core;

import java.util.Set;

public interface KeyedEntries {
    Set entries();
}
