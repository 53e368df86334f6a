/*
 * Resolves the built-in type for a module as the module's base type marked nullable; if that comes
 * back null, it calls NullChecks.fail(49) and then throws.
 */
package app.core;

public final class ModuleTypeResolver extends ValueConstant {
    public ModuleTypeResolver(Object value) {
        super(value);
    }

    @Override
    public final TypeRef resolveBuiltInType(ModuleInfo module) {
        Checks.requireNonNullParam(module, "module");
        ResolvedType type = module.builtIns().baseType().withNullability(true);
        if (type != null) {
            return type;
        }
        NullChecks.fail(49);
        throw null;
    }
}
