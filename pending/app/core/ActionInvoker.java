/*
 * One-argument function whose kind picks the action: kind 0 returns a new ControllerEntry for the
 * owner with code 2, and every other kind runs the owner's onBack action only when the owner's
 * config is enabled, then returns Unit.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ActionInvoker extends LambdaBase implements Function1<Object, Object> {
    public final int kind;
    public final BackController owner;

    public ActionInvoker(BackController owner, int kind) {
        super(1);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                CreationArgs args = (CreationArgs) obj;
                return new ControllerEntry(this.owner, 2);
            default:
                OnBackCallback onBackPressedCallback = (OnBackCallback) obj;
                BackController owner = this.owner;
                if (owner.config.enabled) {
                    owner.onBack.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
