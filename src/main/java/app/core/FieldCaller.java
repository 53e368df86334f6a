package app.core;

import java.lang.reflect.Field;

/** Calls that read or write one reflected field. */
public abstract class FieldCaller {
    public final Field field;
    public final boolean isAssisted;

    public FieldCaller(Field field, boolean isAssisted) {
        this.field = field;
        this.isAssisted = isAssisted;
    }
}
