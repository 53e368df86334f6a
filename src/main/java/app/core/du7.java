package app.core;

/** A composition local under its obfuscated name (ProvidableCompositionLocal); p21.real gives the real one. */
public final class du7 implements p21.Real {
    public final androidx.compose.runtime.CompositionLocal local;

    public du7(androidx.compose.runtime.CompositionLocal local) {
        this.local = local;
    }

    @Override
    public Object real() {
        return local;
    }
}
