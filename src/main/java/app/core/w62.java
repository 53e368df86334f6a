package app.core;

/**
 * The companion object of the pointer-icon interface ConfigHolder; P is its one instance.
 */
public final class w62 {
    public static final w62 P = new w62();

    private w62() {
    }
}
