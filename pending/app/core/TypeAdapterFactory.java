/*
 * Adapter factory that checks, for each raw type, whether serialization or deserialization is
 * excluded. It returns a ReflectiveTypeAdapter only when at least one direction is excluded;
 * returning null leaves the type to other factories. The shared INSTANCE keeps both strategy lists
 * empty.
 */
package app.core;

import java.lang.reflect.Modifier;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class TypeAdapterFactory implements TypeAdapterProvider, Cloneable {
    public static final TypeAdapterFactory INSTANCE = new TypeAdapterFactory();
    public final List emptyList = Collections.EMPTY_LIST;
    public final List excludedList = this.emptyList;

    @Override
    public final TypeAdapter create(CallFactory gson, TypeToken type) {
        Class rawType = type.rawType;
        boolean serialize = excludesType(rawType, true);
        boolean deserialize = excludesType(rawType, false);
        // For example, a local non-static class is excluded only for deserialization, so it gets
        // an adapter built with deserialize true and serialize false.
        if (!serialize && !deserialize) {
            return null;
        }
        return new ReflectiveTypeAdapter(this, deserialize, serialize, gson, type);
    }

    public final boolean excludesType(Class c, boolean serialization) {
        Iterator iterator;
        // This check applies only to deserialization: a non-static anonymous or local class is
        // excluded unless it is an enum.
        if (!serialization && !Enum.class.isAssignableFrom(c)) {
            ColorFactory unusedFactory = ExcludeRules.DEFAULT;
            if (!Modifier.isStatic(c.getModifiers()) && (c.isAnonymousClass() || c.isLocalClass())) {
                return true;
            }
        }
        if (serialization) {
            iterator = this.emptyList.iterator();
        } else {
            iterator = this.excludedList.iterator();
        }
        // With both lists empty, any type not caught above is not excluded.
        if (iterator.hasNext()) {
            throw StringFormat.unexpectedEntry(iterator);
        }
        return false;
    }

    @Override
    public final Object clone() {
        try {
            return (TypeAdapterFactory) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
