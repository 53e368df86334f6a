/*
 * A single-argument function whose behavior depends on kind: kind 0 tests the argument against
 * value, and other kinds index into value as a List and return null.
 */
package app.core;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ValueCheckFunction extends LambdaBase implements Function1<Object, Object>, ex2 {
    public final int kind;
    public final Object value;

    public ValueCheckFunction(Object obj, int i) {
        super(1);
        this.kind = i;
        this.value = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Intrinsics.areEqual compares with equals and handles null on either side, so a
                // null argument matches a null value.
                return Boolean.valueOf(Intrinsics.areEqual(obj, this.value));
            case 1:
                int intValue = ((Number) obj).intValue();
                ((List) this.value).get(intValue);
                return null;
            default:
                int intValue2 = ((Number) obj).intValue();
                ((List) this.value).get(intValue2);
                return null;
        }
    }
}
