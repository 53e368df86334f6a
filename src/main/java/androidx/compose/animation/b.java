package androidx.compose.animation;

import androidx.compose.ui.Modifier;

import app.core.ComposeModifier;
import app.core.p21;

import kotlin.jvm.functions.Function3;

/**
 * Compose's AnimatedVisibility under its obfuscated name: b and c are
 * AnimatedVisibility(visible, modifier, enter, exit, label) { content }; defaults: 2 modifier,
 * 4 enter, 8 exit, 16 label (null arguments take the defaults too). c is the ColumnScope form:
 * its changed flags give the receiver the first slot, so visible's verdict sits one slot higher.
 */
public final class b {
    private b() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void b(boolean visible, Modifier modifier, Object enter, Object exit, String label, Object content, Object composer, int changed, int defaults) {
        p21 c = p21.of(composer);
        Object realEnter = p21.real(enter);
        Object realExit = p21.real(exit);
        int mask = defaults | (modifier == null ? 2 : 0) | (realEnter == null ? 4 : 0) | (realExit == null ? 8 : 0) | (label == null ? 16 : 0);
        AnimatedVisibilityKt.AnimatedVisibility(visible, modifier == null ? null : ComposeModifier.unwrap(modifier),
                (EnterTransition) realEnter, (ExitTransition) realExit, label, (Function3) content, c.composer, changed & 0xe, mask);
        c.refresh();
    }

    public static void c(boolean visible, Modifier modifier, Object enter, Object exit, String label, Object content, Object composer, int changed, int defaults) {
        b(visible, modifier, enter, exit, label, content, composer, changed >> 3, defaults);
    }
}
