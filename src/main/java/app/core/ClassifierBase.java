package app.core;

import java.lang.reflect.Type;

/**
 * A Java type read by reflection; getJavaType is the reflected type itself.
 */
public abstract class ClassifierBase {
    public abstract Type getJavaType();
}
