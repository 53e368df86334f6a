package app.core;

import android.widget.FrameLayout;

import kotlin.jvm.functions.Function0;

/**
 * The reference MovieListScreen::setupToolbarButton (kind 2, tablets) or
 * MovieListScreen::setupActionBarButton (kind 3): binds a toolbar button to its action.
 */
public final class ToolbarBinder extends FunctionRef implements PairCallback, px2 {
    public final int kind;

    public ToolbarBinder(int arity, Object receiver, Class<?> owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object button, Object action) {
        MovieListScreen screen = (MovieListScreen) receiver;
        if (kind == 2) {
            screen.setupToolbarButton((FrameLayout) button, (Function0) action);
        } else {
            screen.setupActionBarButton((FrameLayout) button, (Function0) action);
        }
        return kotlin.Unit.INSTANCE;
    }
}
