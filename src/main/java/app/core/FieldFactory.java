/*
 * A TypeFactory that can copy itself with replaced bindings, type arguments, receiver and
 * callable.
 */
package app.core;

import java.util.ArrayList;

public interface FieldFactory extends TypeFactory {
    FieldFactory copyWith(TypeRef annotationBindings, ArrayList typeArgs, TypeRef receiverKey, KeyValuePair boundCallable);
}
