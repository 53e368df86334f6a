/*
 * Builds drawables from a CategoryAdapter's theme and cached drawables, chosen by kind. Kind 0
 * gives a gradient filled with surfaceVariant, 1 gives one filled with primary, and any other kind
 * gives a StateListDrawable that combines three of the adapter's lazily read gradients.
 */
package app.core;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;

public final class DrawableFactory implements Callback {
    public final int kind;
    public final CategoryAdapter adapter;

    public DrawableFactory(CategoryAdapter categoryAdapter, int i) {
        this.kind = i;
        this.adapter = categoryAdapter;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                GradientDrawable d = ShapeFactory.newGradientDrawable(0);
                d.setColor(((ContentThemeColors) this.adapter.themeColors).surfaceVariant);
                d.setCornerRadius(d.getCornerRadius());
                return d;
            case 1:
                GradientDrawable d2 = ShapeFactory.newGradientDrawable(0);
                d2.setColor(((ContentThemeColors) this.adapter.themeColors).primary);
                d2.setCornerRadius(d2.getCornerRadius());
                return d2;
            default:
                // Focused, selected and default states each get a mutated copy of their drawable
                StateListDrawable stateListDrawable = new StateListDrawable();
                int[] focusedStates = {16842908};
                // Copying through getConstantState and mutate keeps later changes to the list's
                // entries from reaching the shared gradients. A null constant state or a null new
                // drawable adds a null entry.
                Drawable.ConstantState constantState = ((GradientDrawable) this.adapter.lazyCount.getValue()).getConstantState();
                Drawable focusedDrawable;
                stateListDrawable.addState(focusedStates, (constantState == null || (focusedDrawable = constantState.newDrawable()) == null) ? null : focusedDrawable.mutate());
                int[] selectedStates = {16842913};
                Drawable.ConstantState constantState2 = ((GradientDrawable) this.adapter.lazyFooter.getValue()).getConstantState();
                Drawable selectedDrawable;
                stateListDrawable.addState(selectedStates, (constantState2 == null || (selectedDrawable = constantState2.newDrawable()) == null) ? null : selectedDrawable.mutate());
                // The empty state set matches every state, and StateListDrawable uses the first
                // matching entry, so this default must be added last or it would hide the focused
                // and selected entries.
                int[] defaultStates = new int[0];
                Drawable.ConstantState constantState3 = ((GradientDrawable) this.adapter.lazyTitle.getValue()).getConstantState();
                Drawable defaultDrawable;
                stateListDrawable.addState(defaultStates, (constantState3 == null || (defaultDrawable = constantState3.newDrawable()) == null) ? null : defaultDrawable.mutate());
                return stateListDrawable;
        }
    }
}
