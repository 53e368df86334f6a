package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Compose's Modifier under this name: a real androidx.compose.ui.Modifier that hands on to the
 * modifier it holds (the real ones that Compose's modifier functions give). The names UiModifier,
 * Modifier (app.core), Modifier2, qv4, ModifierCompanion, EmptyModifier and ComposeModifier extend
 * this class in one line; each instance is a ComposeModifier (ComposeModifier.of). then and its
 * short name c chain as Modifier.then does.
 */
public class tv4 implements androidx.compose.ui.Modifier, p21.Real {
    public final androidx.compose.ui.Modifier modifier;

    protected tv4(androidx.compose.ui.Modifier modifier) {
        this.modifier = modifier;
    }

    @Override
    public final Object real() {
        return modifier;
    }

    @Override
    public final <R> R foldIn(R initial, Function2<? super R, ? super androidx.compose.ui.Modifier.Element, ? extends R> operation) {
        return modifier.foldIn(initial, operation);
    }

    @Override
    public final <R> R foldOut(R initial, Function2<? super androidx.compose.ui.Modifier.Element, ? super R, ? extends R> operation) {
        return modifier.foldOut(initial, operation);
    }

    @Override
    public final boolean any(Function1<? super androidx.compose.ui.Modifier.Element, Boolean> predicate) {
        return modifier.any(predicate);
    }

    @Override
    public final boolean all(Function1<? super androidx.compose.ui.Modifier.Element, Boolean> predicate) {
        return modifier.all(predicate);
    }

    @Override
    public final ComposeModifier then(androidx.compose.ui.Modifier other) {
        return ComposeModifier.of(modifier.then(ComposeModifier.unwrap(other)));
    }

    public final ComposeModifier c(androidx.compose.ui.Modifier other) {
        return then(other);
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof tv4 ? modifier.equals(((tv4) other).modifier) : modifier.equals(other);
    }

    @Override
    public final int hashCode() {
        return modifier.hashCode();
    }

    @Override
    public final String toString() {
        return modifier.toString();
    }
}
