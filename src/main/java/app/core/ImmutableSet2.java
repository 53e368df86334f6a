/*
 * Set view that also satisfies Cursor2, adding no members of its own.
 */
package app.core;

import java.util.Collection;
import java.util.Set;

public interface ImmutableSet2 extends Set, Collection, Cursor2 {
}
