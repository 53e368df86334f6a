package androidx.compose.foundation.layout;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import app.core.ComposeModifier;
import app.core.p21;

/**
 * Compose's BoxScopeInstance under its obfuscated name: a is the instance, a(modifier,
 * alignment) is align and b(modifier) matchParentSize.
 */
public final class b {
    public static final b a = new b();

    private b() {
    }

    public ComposeModifier a(Modifier modifier, Object alignment) {
        Object real = p21.real(alignment);
        // A vertical alignment (Alignments.BOTTOM over a full-width title) keeps the row's start.
        if (real instanceof androidx.compose.ui.BiasAlignment.Vertical) {
            real = new androidx.compose.ui.BiasAlignment(-1f, ((androidx.compose.ui.BiasAlignment.Vertical) real).getBias());
        }
        return ComposeModifier.of(BoxScopeInstance.INSTANCE.align(ComposeModifier.unwrap(modifier), (Alignment) real));
    }

    public ComposeModifier b(Modifier modifier) {
        return ComposeModifier.of(BoxScopeInstance.INSTANCE.matchParentSize(ComposeModifier.unwrap(modifier)));
    }

    /** Modifier.matchParentSize() on the empty modifier. */
    public ComposeModifier b() {
        return b(Modifier.Companion);
    }
}
