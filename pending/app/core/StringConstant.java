/*
 * Constant wrapper around a string whose type is an error: getType builds it with
 * ErrorFactory.create from ERROR_CONSTANT_VALUE and the string, getValue throws
 * UnsupportedOperationException, and toString returns the string.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class StringConstant extends ConstantValue {
    public final String value;

    public StringConstant(String value) {
        super(Unit.INSTANCE);
        this.value = value;
    }

    @Override
    public final Object getValue() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final TypeRef getType(ModuleRef moduleRef) {
        Intrinsics.checkNotNullParameter(moduleRef, "module");
        String[] args = {this.value};
        return ErrorFactory.create(ErrorCodes.ERROR_CONSTANT_VALUE, args);
    }

    @Override
    public final String toString() {
        return this.value;
    }
}
