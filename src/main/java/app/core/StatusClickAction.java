/*
 * Callback that passes one of three focus requesters to FocusRequester.d, chosen by the ordinal of
 * formState.type: ordinal 0 picks firstStatusRequester, 3 picks fourthStatusRequester and any
 * other picks otherStatusRequester. The kind value selects a branch, but both branches apply the
 * same mapping and return Unit.INSTANCE.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class StatusClickAction implements Callback {
    public final int kind;
    public final SourceFormState formState;
    public final FocusRequester firstStatusRequester;
    public final FocusRequester fourthStatusRequester;
    public final FocusRequester otherStatusRequester;

    public StatusClickAction(SourceFormState sourceFormState, FocusRequester focusRequester, FocusRequester focusRequester2, FocusRequester focusRequester3, int i) {
        this.kind = i;
        this.formState = sourceFormState;
        this.firstStatusRequester = focusRequester;
        this.fourthStatusRequester = focusRequester2;
        this.otherStatusRequester = focusRequester3;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        if (i == 0) {
            // The type is read at each call, not at construction, and the choice rests on enum
            // position, so reordering the constants changes the target; for example ordinal 2 goes
            // to otherStatusRequester.
            int ordinal = this.formState.type.ordinal();
            if (ordinal != 0) {
                if (ordinal != 3) {
                    FocusRequester.d(this.otherStatusRequester);
                } else {
                    FocusRequester.d(this.fourthStatusRequester);
                }
            } else {
                FocusRequester.d(this.firstStatusRequester);
            }
        } else {
            int ordinal2 = this.formState.type.ordinal();
            if (ordinal2 != 0) {
                if (ordinal2 != 3) {
                    FocusRequester.d(this.otherStatusRequester);
                } else {
                    FocusRequester.d(this.fourthStatusRequester);
                }
            } else {
                FocusRequester.d(this.firstStatusRequester);
            }
        }
        return Unit.INSTANCE;
    }
}
