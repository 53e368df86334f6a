package app.core;

import sl.cz2;

/**
 * A host of a generated component (the application, an activity, a service): getPayload returns
 * its component.
 */
public interface ContentProvider extends cz2 {
}
