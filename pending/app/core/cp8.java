/*
 * Two shared predicates check the size of a descriptor's I0() list: d accepts an empty list and e
 * accepts a list with exactly one entry. The field c chooses which test c(...) runs.
 */
package app.core;

public final class cp8 extends es4 {
    public static final cp8 d;
    public static final cp8 e;

    static {
        d = new cp8("must have no value parameters", 0);
        e = new cp8("must have a single value parameter", 1);
    }


    @Override
    public final boolean c(am3 descriptor) {

        boolean result;

        switch (c) {
            case 0:
                result = descriptor.I0().isEmpty();
                return result;
            // Any c other than 0 lands here, so e (c = 1) passes only when the size is exactly 1.
            default:

                result = descriptor.I0().size() == 1;
                return result;
        }
    }

    public cp8(String str, int expectedCount) {
        super(str, 1);
        this.c = expectedCount;
    }

    public final int c;
}
