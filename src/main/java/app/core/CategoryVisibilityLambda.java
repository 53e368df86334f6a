/*
 * Composable body that draws the show-category or hide-category label with its icon, choosing both
 * from showCategory. The tint starts as defaultColor and is replaced by the palette's secondary
 * text colour while selectedState holds true. It is then drawn at 0.6 alpha, 16 units in size.
 */
package app.core;

import kotlin.Unit;
import com.cyritix.player.R;

public final class CategoryVisibilityLambda implements SuspendFunction2, px2 {
    public final boolean showCategory;
    public final long defaultColor;
    public final StateHolder selectedState;

    public CategoryVisibilityLambda(boolean showCategory, long defaultColor, StateHolder selectedState) {
        this.showCategory = showCategory;
        this.defaultColor = defaultColor;
        this.selectedState = selectedState;
    }

    @Override
    public final Object invoke(Object composerObj, Object n) {
        Composer composer = (Composer) composerObj;
        // When the flag bits test equal to 2 and the composer can skip, the previous output is
        // kept and none of the label is rebuilt.
        if ((((Number) n).intValue() & 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ImageVector icon = this.showCategory ? SettingsUi.getVisibilityIcon() : SpacerComposable.getEmptyIcon();
            int labelResId = this.showCategory ? R.string.show_category : R.string.hide_category;
            int groupKey = this.showCategory ? -2049805602 : -2049804194;
            String label = ql0.j(composer, groupKey, labelResId, composer, false);
            long tint = this.defaultColor;
            composer.startReplaceableGroup(-2049801981);
            // The palette is read inside its own group, and only while the row is selected.
            if (((Boolean) this.selectedState.getValue()).booleanValue()) {
                composer.startReplaceableGroup(1568299775);
                ActionHandler settingsColors = (ActionHandler) composer.consume(ColorPalettes.paletteProvider);
                composer.endGroup(false);
                tint = settingsColors.textSecondary;
            }
            // Alpha is applied after the colour is chosen, so the default tint and the selected
            // tint both end up at 0.6.
            tint = Color2.withAlpha(0.6f, tint);
            composer.endGroup(false);
            ModifierCompanion mod = ModifierCompanion.INSTANCE;
            LabelTextKt.labelText(icon, label, androidx.compose.foundation.layout.c.k(mod, 16), tint, composer, 384, 0);
        }
        return Unit.INSTANCE;
    }
}
