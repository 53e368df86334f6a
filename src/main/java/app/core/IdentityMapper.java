package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Small one-argument functions, by kind: 23 gives a cast entry's name, 24 and 25 ignore the value
 * (rows whose focus nobody follows), any other kind hands the value back unchanged.
 */
public final class IdentityMapper implements Function1 {
    public final int kind;

    public IdentityMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (this.kind) {
            case 23:
                return value instanceof CastMember ? ((CastMember) value).name : String.valueOf(value);
            case 24:
            case 25:
                return Unit.INSTANCE;
            default:
                return value;
        }
    }
}
