/*
 * Single-argument callback whose kind, fixed at construction, picks one of three behaviours for
 * invoke. Target and payload are cast to whatever that kind needs, and any other kind throws
 * IllegalStateException.
 */
package app.core;

import kotlinx.coroutines.CancellableContinuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import android.view.InputDevice;
import android.view.KeyEvent;

/** Multi-purpose lambda and HTTP callback; {@code kind} selects the behaviour of {@link #invoke}. */
public final class CallbackAdapter2 implements ex2
{
    public final int kind;
    public final Object target;
    public final Object payload;

    public CallbackAdapter2(int kind, Object target, Object payload) {this.kind = kind; this.target = target; this.payload = payload;}

    @Override public final Object invoke(Object p0) {
        switch (kind) {
        case 3: {
            int it = ((Number) p0).intValue();
            // Kind 3 treats the argument as an index into the payload list and hands the target
            // both the index and that element; an index outside the list throws.
            return ((kotlin.jvm.functions.Function2) target).invoke(it, ((List)payload).get(it));
        }
        case 12: {
            Throwable cause = (Throwable)p0;
            // Kind 12 ignores the failure cause and swallows any exception from unbinding, always
            // returning Unit.
            try {
                ((PluginBinder) target).getContext().unbindService((PluginConnection) payload);
            } catch (Exception ignored) {
            }
            return Unit.INSTANCE;
        }
        case 17: {
            KeyEvent event = ((androidx.compose.ui.input.key.KeyEvent)p0).getNativeKeyEvent();
            Intrinsics.checkNotNullParameter(event, "event");
            // Only key events whose action code is 2 are considered; all others are left
            // unconsumed.
            if (CornerTreatment.keyAction(event) != 2) return false;
            KeyCodeSets[] array = {new KeyCodeSets(KeyCodeSets.BACK), new KeyCodeSets(KeyCodeSets.BACK_ALTERNATE)};
            if (CollectionUtils4.listOf(array).contains(new KeyCodeSets(FlowUtils.toKeyCode(event.getKeyCode())))) {
                // A back key is consumed even when the target is a BackupSuccess and the callback
                // is skipped.
                if (!(((BackupResult)target) instanceof BackupSuccess)) ((Callback) payload).invoke();
                return true;
            }
            return false;
        }
        default:
            throw new IllegalStateException();
        }
    }
}
