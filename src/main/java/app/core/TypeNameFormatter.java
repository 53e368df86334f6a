package app.core;

import java.lang.reflect.Type;

import kotlin.jvm.functions.Function1;

/**
 * Renders a type's name for ParameterizedTypeImpl: a class by its name (an array class as its
 * element class's name followed by one "[]" per dimension), any other type by toString().
 */
public final class TypeNameFormatter implements Function1<Type, String> {
    public static final TypeNameFormatter INSTANCE = new TypeNameFormatter();

    @Override
    public final String invoke(Type type) {
        if (type instanceof Class) {
            Class cls = (Class) type;
            if (cls.isArray()) {
                int dimensions = 0;
                while (cls.isArray()) {
                    cls = cls.getComponentType();
                    dimensions++;
                }
                StringBuilder name = new StringBuilder(cls.getName());
                for (int i = 0; i < dimensions; i++) {
                    name.append("[]");
                }
                return name.toString();
            }
            return cls.getName();
        }
        return type.toString();
    }
}
