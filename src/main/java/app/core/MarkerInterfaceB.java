/*
 * Chainable source: groups returns a list, next returns another instance.
 */
package app.core;

import java.util.List;

public interface MarkerInterfaceB {
    List groups();

    MarkerInterfaceB next();
}
