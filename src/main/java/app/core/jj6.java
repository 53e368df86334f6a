package app.core;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.ScopeUpdateScope;

/**
 * Compose's restart scope (RecomposeScopeImpl, as endRestartGroup returns it) under this name.
 * The callers put the restart lambda in one of the fields d, block or updateBlock, or hand it to
 * updateScope, setUpdateBlock or f; the real scope is given one lambda that, on recomposition,
 * runs whichever was set with the composer wrapped for the project's code (p21.of).
 */
public class jj6 implements kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, Integer, kotlin.Unit> {
    public Object d;
    public Object block;
    public Object updateBlock;

    protected jj6(ScopeUpdateScope scope) {
        scope.updateScope(this);
    }

    public final void updateScope(Object block) {
        this.d = block;
    }

    public final void setUpdateBlock(Object block) {
        this.d = block;
    }

    public final void f(Object block) {
        this.d = block;
    }

    @Override
    public final kotlin.Unit invoke(androidx.compose.runtime.Composer composer, Integer changed) {
        Object restart = d != null ? d : block != null ? block : updateBlock;
        if (restart != null) {
            ComposableLambda2.call(restart, new Object[] {p21.of(composer), changed});
        }
        return kotlin.Unit.INSTANCE;
    }
}
