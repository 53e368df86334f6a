package app.core;

import kotlin.jvm.functions.Function0;

/** The default value of the theme colours local: kind 11 gives the first palette. */
public final class PaletteSource implements Function0<Object>, Callback {
    public final int kind;

    public PaletteSource(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return ColorPalettes.paletteA;
    }
}
