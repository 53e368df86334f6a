/*
 * Moves keyboard focus to one of a profile row's focus requesters when invoked, with kind
 * selecting which one. A null target makes every kind a no-op that still returns Unit.
 */
package app.core;

public final class ClearAction implements Callback {
    public final ProfileRowFocusRequesters target;
    public final int kind;

    public ClearAction(final ProfileRowFocusRequesters target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Kinds 2 and 4, and any value other than 0 to 4, focus the edit requester; kinds 1 and 3
        // focus permissions; only kind 0 focuses the avatar. For example, kind 7 falls to default
        // and focuses edit.
        switch (this.kind) {
            default: {
                final ProfileRowFocusRequesters target = this.target;
                if (target != null) {
                    FocusRequester.requestFocus(target.edit);
                }
                return UnitValue.INSTANCE;
            }
            case 4: {
                final ProfileRowFocusRequesters target2 = this.target;
                if (target2 != null) {
                    FocusRequester.requestFocus(target2.edit);
                }
                return UnitValue.INSTANCE;
            }
            case 3: {
                final ProfileRowFocusRequesters target3 = this.target;
                if (target3 != null) {
                    FocusRequester.requestFocus(target3.permissions);
                }
                return UnitValue.INSTANCE;
            }
            case 2: {
                final ProfileRowFocusRequesters target4 = this.target;
                if (target4 != null) {
                    FocusRequester.requestFocus(target4.edit);
                }
                return UnitValue.INSTANCE;
            }
            case 1: {
                final ProfileRowFocusRequesters target5 = this.target;
                if (target5 != null) {
                    FocusRequester.requestFocus(target5.permissions);
                }
                return UnitValue.INSTANCE;
            }
            case 0: {
                final ProfileRowFocusRequesters target6 = this.target;
                if (target6 != null) {
                    FocusRequester.requestFocus(target6.avatar);
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
