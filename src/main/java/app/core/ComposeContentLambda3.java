/*
 * Composable lambda for a context menu button. Kind 0 reads the label from content, rejects a
 * blank one, and draws it through ContextMenuButtons.c with the given colors, style and callback.
 * Any other kind throws IllegalStateException.
 */
package app.core;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import com.cyritix.player.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ComposeContentLambda3 implements SuspendFunction3, rx2 {
    public final int kind;
    public final Object callback;
    public final Object content;
    public final Object style;

    public ComposeContentLambda3(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.content = obj;
        this.style = obj2;
        this.callback = obj3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0: {
                ContextMenuColors contextMenuColors = (ContextMenuColors) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                // When the caller left the colors' change bits unset, composer.f on the colors
                // fills them in: 4 when it returns true, 2 otherwise.
                if ((intValue & 6) == 0) {
                    intValue |= composer.f(contextMenuColors) ? 4 : 2;
                }
                // When composer.S returns false, the body is skipped and composer.V() runs
                // instead.
                if (composer.S(intValue & 1, (intValue & 19) != 18)) {
                    String label = (String) ((SuspendFunction2) this.content).invoke(composer, 0);
                    if (TextChecks.Z(label)) {
                        ArgumentChecks.c("Label must not be blank");
                    }
                    // Shifting by 6 and masking with 896 moves the colors' bits into the slot for
                    // the second argument, so flags 4 become 256.
                    ContextMenuButtons.c(label, contextMenuColors, ModifierCompanion.INSTANCE, (SuspendFunction3) this.style, (Callback) this.callback, composer, (intValue << 6) & 896);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException();
        }
    }

    public ComposeContentLambda3(SuspendFunction2 suspendFunction2, SuspendFunction3 suspendFunction3, Callback callback) {
        this.kind = 0;
        this.content = suspendFunction2;
        this.style = suspendFunction3;
        this.callback = callback;
    }
}
