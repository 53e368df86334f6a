/*
 * Composable content lambda that shows a one-line count of items through TextComposable.text,
 * choosing text and style by kind. Kinds 0 and 1 show the track_count string resource in the body
 * style and textColor. Kind 2 shows voice_matches_count. Kinds 3 and up show a label that
 * ShapeFactory.countLabel builds from the count and " matches". Kind 2 and higher use the label
 * style, labelColor and a modifier from the layout helper. Each branch first checks whether the
 * composer may skip the group.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import com.cyritix.player.R;

import java.util.List;

public final class MatchCountLabel implements px2 {
    /**
     * Picks the branch in invoke. Kinds 0 and 1 render the same way, and so do 3 and any unlisted
     * value.
     */
    public final int kind;
    public final List items;
    public final ActionHandler colors;

    public MatchCountLabel(List items, ActionHandler colors, int kind) {
        this.kind = kind;
        this.items = items;
        this.colors = colors;
    }

    @Override
    public final Object invoke(Object input1, Object input2) {
        switch (kind) {
            case 0: {
                Composer contents = (Composer) input1;
                // The second argument carries change flags. When its low two bits equal 2 and the
                // composer is skipping, the group is skipped and its previous output is kept;
                // flags 6 give 2 and may skip, while flags 7 give 3 and recompose.
                if ((((Number) input2).intValue() & 3) == 2 && contents.isSkipping()) {
                    contents.skipToGroupEnd();
                    break;
                }
                // The item count is the only format argument, so a list of 3 items passes 3 into
                // the resource text.
                String groupLabel = UiHelpers.stringResourceFormatted(
                        R.string.track_count, new Object[]{items.size()}, contents);
                // The text style is read from the theme through the composer, at this point in the
                // composition.
                TextStyleSpec tileSpec = ((ThemeTokens) contents.consume(
                        TypographyTokens.instance)).bodyStyle;
                // No modifier is passed here, unlike in the label-style branches.
                TextComposable.text(groupLabel, null, colors.textColor,
                        0L, null, null, null, 0L, null, 0L,
                        0, false, 0, 0,
                        tileSpec, contents, 0, 0, 65530);
                break;
            }
            case 1: {
                Composer contents = (Composer) input1;
                if ((((Number) input2).intValue() & 3) == 2 && contents.isSkipping()) {
                    contents.skipToGroupEnd();
                    break;
                }
                String groupLabel = UiHelpers.stringResourceFormatted(
                        R.string.track_count, new Object[]{items.size()}, contents);
                TextStyleSpec tileSpec = ((ThemeTokens) contents.consume(
                        TypographyTokens.instance)).bodyStyle;
                TextComposable.text(groupLabel, null, colors.textColor,
                        0L, null, null, null, 0L, null, 0L,
                        0, false, 0, 0,
                        tileSpec, contents, 0, 0, 65530);
                break;
            }
            case 2: {
                Composer contents = (Composer) input1;
                if ((((Number) input2).intValue() & 3) == 2 && contents.isSkipping()) {
                    contents.skipToGroupEnd();
                    break;
                }
                // This kind uses its own string resource but the same count argument as the track
                // branches.
                String groupLabel = UiHelpers.stringResourceFormatted(
                        R.string.voice_matches_count, new Object[]{items.size()}, contents);
                // The modifier comes from the layout helper with the arguments 12 and 6; kinds 3
                // and up build the same one.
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
                // This text is assembled in code from the literal " matches" rather than taken
                // from a string resource.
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
        // Always returns Unit, since the result of this lambda is what it adds to the composition.
        return Unit.INSTANCE;
    }
}
