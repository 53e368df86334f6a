package app.core;

import java.util.AbstractList;

/**
 * A read-only list of groups.
 */
public abstract class GroupList extends AbstractList<Object> {
}
