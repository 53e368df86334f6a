/*
 * Wraps a constant value and records whether it was built from a float, a double or any other
 * object. That kind drives both how the constant prints and which primitive type it resolves to.
 * Each constructor sets the kind exactly once, so the stored value and its kind always agree.
 */
package app.core;

public final class ConstantExpression extends Expression {
    // 0 = boolean, 1 = double, 2 = float
    public final int kind;

    public ConstantExpression(float f) {
        super(f);
        this.kind = 2;
    }

    @Override
    public String toString() {
        // Doubles and floats print with a conversion suffix, for example a float 1.5 prints as
        // 1.5.toFloat(). Kind 0 keeps the base class text.
        switch (this.kind) {
            case 1:
                return ((Number) this.value).doubleValue() + ".toDouble()";
            case 2:
                return ((Number) this.value).floatValue() + ".toFloat()";
            default:
                return super.toString();
        }
    }

    public ConstantExpression(Object obj) {
        super(obj);
        this.kind = 0;
    }

    public ConstantExpression(double d) {
        super(d);
        this.kind = 1;
    }

    @Override
    public final TypeRef resolveType(ModuleScope module) {
        // Kind 0 resolves to BOOLEAN and kind 1 to DOUBLE. Every other kind, which in practice
        // means 2, falls through to FLOAT.
        switch (this.kind) {
            case 0:
                gk3.w(module, "module");
                BuiltIns builtIns = module.getBuiltIns();
                builtIns.getClass();
                return builtIns.getPrimitiveType(a46.BOOLEAN);
            case 1:
                gk3.w(module, "module");
                BuiltIns builtIns2 = module.getBuiltIns();
                builtIns2.getClass();
                return builtIns2.getPrimitiveType(a46.DOUBLE);
            default:
                gk3.w(module, "module");
                BuiltIns builtIns3 = module.getBuiltIns();
                builtIns3.getClass();
                return builtIns3.getPrimitiveType(a46.FLOAT);
        }
    }
}
