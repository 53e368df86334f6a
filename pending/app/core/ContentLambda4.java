/*
 * Holds twenty-two values captured at construction and, when invoked with two arguments, forwards
 * all of them to ComposeHelpers.PlayerSettingsPanel. The first invoke argument is passed on as the
 * composer. A flags value computed from the constant 1 is passed last. Nothing is computed from
 * the stored values; they pass through unchanged in constructor order.
 */
package app.core;

import java.util.List;

/**
 * Implementing SuspendFunction2 means callers reach this through the two-argument invoke below.
 */
public final class ContentLambda4 implements SuspendFunction2 {
    public final EpgProgram colors;
    public final float contentPadding;
    public final Channel dispatcher;
    public final Callback elevation;
    public final List enabled;
    public final boolean expanded;
    public final ProfileConfig flags;
    public final boolean isLoggedIn;
    public final boolean layoutDirection;
    public final EffectOption loading;
    public final Callback modifier;
    public final EpgProgram observer;
    public final PlayerState onClick;
    public final Callback onConfirm;
    public final Callback onDismiss;
    public final Callback onLongClick;
    public final ComposeModifier onRetry;
    public final Callback repository;
    public final boolean scope;
    public final String shapes;
    public final boolean state;
    public final String typography;

    /**
     * Each parameter is copied into the field of the same name. The parameter order differs from
     * the field declaration order, and the call in invoke follows the parameter order.
     */
    public ContentLambda4(Channel dispatcher, EpgProgram colors, EpgProgram observer, PlayerState onClick, boolean layoutDirection, String typography, String shapes, List enabled, EffectOption loading, ProfileConfig flags, boolean expanded, boolean state, boolean isLoggedIn, boolean scope, float contentPadding, Callback elevation, Callback repository, Callback modifier, Callback onDismiss, Callback onConfirm, Callback onLongClick, ComposeModifier onRetry, int mask) {
        this.dispatcher = dispatcher;
        this.colors = colors;
        this.observer = observer;
        this.onClick = onClick;
        this.layoutDirection = layoutDirection;
        this.typography = typography;
        this.shapes = shapes;
        this.enabled = enabled;
        this.loading = loading;
        this.flags = flags;
        this.expanded = expanded;
        this.state = state;
        this.isLoggedIn = isLoggedIn;
        this.scope = scope;
        this.contentPadding = contentPadding;
        this.elevation = elevation;
        this.repository = repository;
        this.modifier = modifier;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.onLongClick = onLongClick;
        this.onRetry = onRetry;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A first argument that is not a p21 fails here with ClassCastException, before the panel
        // is called.
        p21 composer = (p21) obj;
        ((Integer) obj2).getClass();
        // The flags come only from the constant 1 through CloseableHelper.updateFlags; the second
        // invoke argument is only type-checked and does not feed into them.
        int changedFlags = CloseableHelper.updateFlags(1);
        // Arguments follow the constructor's parameter order, so reordering the constructor
        // parameters means reordering this call to match.
        ComposeHelpers.PlayerSettingsPanel(this.dispatcher, this.colors, this.observer, this.onClick, this.layoutDirection, this.typography, this.shapes, this.enabled, this.loading, this.flags, this.expanded, this.state, this.isLoggedIn, this.scope, this.contentPadding, this.elevation, this.repository, this.modifier, this.onDismiss, this.onConfirm, this.onLongClick, this.onRetry, composer, changedFlags);
        // Returns the shared zl8.a whatever the panel call did.
        return zl8.a;
    }
}
