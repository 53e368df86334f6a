package app.core;

/**
 * Compose's ColumnScopeInstance under this short name: a is the instance a Column's content
 * receives; a(modifier, weight) is Modifier.weight(weight, fill = true) after modifier.
 */
public final class zx0 {
    public static final zx0 a = new zx0();

    private zx0() {
    }

    public static ComposeModifier a(androidx.compose.ui.Modifier modifier, float weight) {
        return ComposeModifier.of(ComposeModifier.unwrap(modifier).then(new androidx.compose.foundation.layout.LayoutWeightElement(weight, true)));
    }
}
