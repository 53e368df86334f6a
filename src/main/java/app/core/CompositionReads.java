package app.core;

/** currentRecomposeScope: the scope of the composable being composed. */
public final class CompositionReads {
    private CompositionReads() {
    }

    public static Object readCurrent(p21 composer) {
        Object scope = composer.composer.getRecomposeScope();
        composer.refresh();
        return scope;
    }
}
