package app.core;

import com.cyritix.player.R;

import java.util.List;

// Kinds 2, 3 and the default of MatchCountLabel, moved here word for word from MatchCountLabel.java:
// TrackSelectionLambda builds kinds 0 and 1 only, nothing builds the others. They read a labelColor that
// the theme palette (ActionHandler, which the callers pass as colors) does not hold, so this file stays
// out of the build (pending/).
public final class MatchCountLabelCases {
    public final int kind;
    public final List items;
    public final ActionHandler colors;

    public MatchCountLabelCases(List items, ActionHandler colors, int kind) {
        this.kind = kind;
        this.items = items;
        this.colors = colors;
    }

    public final Object invoke(Object input1, Object input2) {
        switch (kind) {
            case 2: {
                Composer contents = (Composer) input1;
                if ((((Number) input2).intValue() & 3) == 2 && contents.isSkipping()) {
                    contents.skipToGroupEnd();
                    break;
                }
                String groupLabel = UiHelpers.stringResourceFormatted(
                        R.string.voice_matches_count, new Object[]{items.size()}, contents);
                // Unlike kinds 0 and 1, this branch passes a modifier and labelColor, and takes
                // labelStyle instead of bodyStyle.
                ComposeModifier modifier = androidx.compose.foundation.layout.a.m(ModifierCompanion.companion, 12, 6);
                TextStyleSpec tileSpec = ((ThemeTokens) contents.consume(
                        TypographyTokens.instance)).labelStyle;
                TextComposable.text(groupLabel, modifier, colors.labelColor, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, tileSpec, contents, 48, 0, 65528);
                break;
            }
            case 3: {
                Composer contents = (Composer) input1;
                if ((((Number) input2).intValue() & 3) == 2 && contents.isSkipping()) {
                    contents.skipToGroupEnd();
                    break;
                }
                // This text is built from a literal " matches" suffix, not a string resource, so
                // it does not follow the app's locale.
                String str = ShapeFactory.countLabel(items.size(), " matches");
                ComposeModifier modifier = androidx.compose.foundation.layout.a.m(ModifierCompanion.companion, 12, 6);
                TextStyleSpec tileSpec = ((ThemeTokens) contents.consume(
                        TypographyTokens.instance)).labelStyle;
                TextComposable.text(str, modifier, colors.labelColor, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, tileSpec, contents, 48, 0, 65528);
                break;
            }
            default: {
                Composer contents = (Composer) input1;
                if ((((Number) input2).intValue() & 3) == 2 && contents.isSkipping()) {
                    contents.skipToGroupEnd();
                    break;
                }
                String str = ShapeFactory.countLabel(items.size(), " matches");
                ComposeModifier modifier = androidx.compose.foundation.layout.a.m(ModifierCompanion.companion, 12, 6);
                TextStyleSpec tileSpec = ((ThemeTokens) contents.consume(
                        TypographyTokens.instance)).labelStyle;
                TextComposable.text(str, modifier, colors.labelColor,
                        0L, null, null, null, 0L,
                        null, 0L, 0, false, 0, 0, tileSpec, contents, 48, 0,
                        65528);
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
