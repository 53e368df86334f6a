package app.core;

/** The Icon's default size (24 dp). */
public final class IconTokens {
    public static final float SIZE = 24.0f;

    private IconTokens() {
    }
}
