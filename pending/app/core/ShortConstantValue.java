/*
 * Constant holding a boxed short whose type is the module's built-in short primitive.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class ShortConstantValue extends ConstantValue<Short> {
    public ShortConstantValue(short s) {
        super(Short.valueOf(s));
    }

    @Override
    public final TypeRef getType(ModuleDescriptor module) {
        Intrinsics.checkNotNullParameter(module, "module");
        BuiltIns builtIns = module.getBuiltIns();
        // getClass here serves only as a null check on builtIns.
        builtIns.getClass();
        return builtIns.getPrimitiveType(PrimitiveType.SHORT);
    }

    @Override
    public final String toString() {
        // Prints the value as an int with a .toShort() suffix; for example, 5 becomes 5.toShort().
        return ((Number) this.value).intValue() + ".toShort()";
    }
}
