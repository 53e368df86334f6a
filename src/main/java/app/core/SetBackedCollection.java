/*
 * A raw Collection that can also hand back a Set through asSet.
 */
package app.core;

import java.util.Collection;
import java.util.Set;

public interface SetBackedCollection extends Collection {
    Set asSet();
}
