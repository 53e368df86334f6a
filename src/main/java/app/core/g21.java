package app.core;

/**
 * Compose's Composer.Companion under this name: a is its Empty, the sentinel that the composer
 * names give back for an empty remembered slot (see p21).
 */
public final class g21 {
    public static final fr a = new fr();

    private g21() {
    }
}
