/*
 * Marker interface joining a Collection with the ImmutableSet2 and Cursor2 contracts.
 */
package app.core;

import java.util.Collection;

public interface ChannelCollection extends ImmutableSet2, Collection, Cursor2 {
}
