package app.core;

/**
 * Compose's ColumnKt under its obfuscated name: a is the Column measure policy (see RowPolicies).
 */
public final class wx0 {
    private wx0() {
    }

    public static RowLayoutPolicy a(Object arrangement, Object alignment, p21 composer, int changed) {
        return RowPolicies.column(arrangement, alignment, composer, changed);
    }
}
