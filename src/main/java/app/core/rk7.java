package app.core;

/** Compose's SolidColor of an icon path under its obfuscated name: see SolidFill. */
public class rk7 extends SolidFill {
    public rk7(long color) {
        super(color);
    }
}
