/*
 * Compose disposal result that, when disposed, first detaches its owner and then closes the
 * owner's scope.
 */
package app.core;

import androidx.compose.runtime.DisposableEffectResult;

public final class DisposableHolder implements DisposableEffectResult {
    public final int kind;
    public final ContextOwner owner;

    @Override
    public final void dispose() {
        int i = this.kind;
        ContextOwner contextOwner = this.owner;
        // Both branches run identical steps, so the kind passed to the constructor does not change
        // behavior.
        switch (i) {
            case 0:
                contextOwner.detach();
                contextOwner.scope.close();
                break;
            default:
                contextOwner.detach();
                contextOwner.scope.close();
                break;
        }
    }

    public DisposableHolder(ContextOwner contextOwner, int i) {
        this.kind = i;
        this.owner = contextOwner;
    }
}
