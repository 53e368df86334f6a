/*
 * Base for accessors that read, copy or zero a field of an object at a given offset, with one
 * shared instance for long fields and one for object fields.
 */
package app.core;

import java.util.List;

/** Accessors for list-valued fields addressed by offset. */
public abstract class FieldAccessor {

    public static final LongFieldAccessor longAccessor = new LongFieldAccessor();

    public static final ObjectFieldAccessor objectAccessor = new ObjectFieldAccessor();

    public abstract void copyField(Object target, Object source, long offset);

    public abstract List listField(Object target, long offset);

    public abstract void zeroLong(Object target, long offset);
}
