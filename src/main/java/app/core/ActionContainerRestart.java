package app.core;

/**
 * Restart block of PlayerDialogs.ActionContainer (kind 21): on recomposition it calls the container
 * again with the same click and content and the caller's changed bits.
 */
public final class ActionContainerRestart implements kotlin.jvm.functions.Function2<Object, Object, Object>, px2 {
    public final Callback onClick;
    public final k01 content;
    public final int changed;
    public final int kind;

    public ActionContainerRestart(Callback onClick, k01 content, int changed, int kind) {
        this.onClick = onClick;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        PlayerDialogs.ActionContainer(onClick, content, p21.of(composer),
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
