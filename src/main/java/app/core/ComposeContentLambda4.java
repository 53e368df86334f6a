/*
 * Only variant 0 has a body, and any other variant throws. Variant 0 keeps one `EntryRegistry`
 * remembered across runs through the composer. On each executed run it empties the registry, lets
 * `callback` fill it, then renders the entries with the colors in `content`. When the composer
 * says not to execute, it skips to the end of the group instead.
 */
package app.core;

import kotlin.NoWhenBranchMatchedException;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.cyritix.player.R;

/** Composable lambda shared by several call sites; {@link #variant} selects which body runs. */
public final class ComposeContentLambda4 implements SuspendFunction3, rx2 {
    /**
     * The only handled value is 0.
     */
    public final int variant;
    /**
     * For variant 0 this must be a `Function1` taking the registry.
     */
    public final Object callback;
    /**
     * For variant 0 this must be a `ContextMenuColors`.
     */
    public final Object content;

    public ComposeContentLambda4(int i, Object obj, Object obj2) {
        this.variant = i;
        this.callback = obj;
        this.content = obj2;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        int i = this.variant;
        final ModifierCompanion important = ModifierCompanion.instance;
        switch (i) {
            case 0:
                androidx.compose.foundation.layout.BoxScope boxScope = (androidx.compose.foundation.layout.BoxScope) p0;
                int i3 = ((Number) p2).intValue();
                UiComposer composer2 = (UiComposer) p1;
                // Both arguments come from the flag bits. With i3 = 17, the arguments are 1 and
                // true. With i3 = 16, they are 0 and false, because 16 & 17 equals 16.
                if (composer2.shouldExecute(i3 & 1, (i3 & 17) != 16)) {
                    Object remembered = composer2.rememberedValue();
                    Object important2 = ComposerCommon.empty;
                    // The registry is created and stored only when the remembered slot still holds
                    // the empty sentinel. Later runs reuse that same object.
                    if (remembered == important2) {
                        remembered = new EntryRegistry();
                        composer2.updateRememberedValue(remembered);
                    }
                    EntryRegistry registry = (EntryRegistry) remembered;
                    Function1 block = (Function1) this.callback;
                    ContextMenuColors colors = (ContextMenuColors) this.content;
                    // The registry outlives each run, so without this clear the callback would
                    // append duplicate entries on every run.
                    registry.entries.clear();
                    block.invoke(registry);
                    registry.renderEntries(colors, composer2, 0);
                    break;
                } else {
                    composer2.skipToGroupEnd();
                }
                break;
            default:
                // Any variant other than 0 fails here.
                throw new IllegalStateException();
        }
        return Unit.INSTANCE;
    }
}
