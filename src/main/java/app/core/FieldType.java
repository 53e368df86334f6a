package app.core;

import androidx.datastore.preferences.protobuf.GeneratedMessageLite;

/**
 * protobuf-lite's GeneratedMessageLite under this name (the shaded copy in
 * androidx.datastore.preferences.protobuf). The runtime's method switch arrives as the method's
 * ordinal plus one; the messages name that switch dynamicMethod, dispatchMethod, dispatch, invoke
 * or d, and each overrides one of these names, which hand on to one another.
 */
public abstract class FieldType extends GeneratedMessageLite {

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        return dynamicMethod(method.ordinal() + 1);
    }

    public Object dynamicMethod(int method) {
        return dispatchMethod(method);
    }

    public Object dispatchMethod(int method) {
        return dispatch(method);
    }

    public Object dispatch(int method) {
        return invoke(method);
    }

    public Object invoke(int method) {
        return d(method);
    }

    public Object d(int method) {
        return dynamicMethod(method);
    }

    /** Registers the default instance of a message class. */
    public static void registerDefault(Class type, FieldType defaultInstance) {
        GeneratedMessageLite.registerDefaultInstance(type, defaultInstance);
    }
}
