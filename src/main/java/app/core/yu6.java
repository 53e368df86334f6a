package app.core;

/**
 * Compose's RowKt under its obfuscated name: a is the Row measure policy (see RowPolicies).
 */
public final class yu6 {
    private yu6() {
    }

    public static RowLayoutPolicy a(Object arrangement, Object alignment, p21 composer, int changed) {
        return RowPolicies.row(arrangement, alignment, composer, changed);
    }
}
