package app.core;

/** Composer values: keyHash is the compound key hash. */
public final class ComposerAccess {
    private ComposerAccess() {
    }

    public static long keyHash(p21 composer) {
        composer.refresh();
        return composer.compoundKeyHash;
    }
}
