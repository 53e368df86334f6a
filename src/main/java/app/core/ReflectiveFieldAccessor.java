/*
 * Caller backed by a reflected Field. All behavior comes from FieldCaller, which receives the
 * field and the isAssisted flag unchanged.
 */
package app.core;

import java.lang.reflect.Field;

public final class ReflectiveFieldAccessor extends FieldCaller
        implements Caller {
    public ReflectiveFieldAccessor(Field field, boolean isAssisted) {
        super(field, isAssisted);
    }
}
