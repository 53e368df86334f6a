package app.core;

/** Modifier.semantics(mergeDescendants) { properties }. */
public final class Semantics {
    private Semantics() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static ComposeModifier semantics(androidx.compose.ui.Modifier modifier, boolean mergeDescendants, Object properties) {
        return ComposeModifier.of(androidx.compose.ui.semantics.SemanticsModifierKt.semantics(ComposeModifier.unwrap(modifier),
                mergeDescendants, (kotlin.jvm.functions.Function1) properties));
    }
}
