/*
 * Builds background drawables for a category adapter. Kind 0 gives a shape filled with the theme
 * background color, and kind 1 a shape filled with the accent color. Any other kind gives a state
 * list assembled from three lazily built gradient drawables on the adapter.
 */
package app.core;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;

public final class DrawableFactory2 implements Callback {
    public final int kind;
    public final CategoryAdapter adapter;

    public DrawableFactory2(CategoryAdapter categoryAdapter, int i) {
        this.kind = i;
        this.adapter = categoryAdapter;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        CategoryAdapter categoryAdapter = this.adapter;
        switch (i) {
            case 0:
                // The corner radius is read back and set to its current value, so it stays
                // whatever createShape produced.
                GradientDrawable createShape = ShapeFactory.createShape(0);
                createShape.setColor(((CategoryColors) categoryAdapter.themeColors).background);
                createShape.setCornerRadius(createShape.getCornerRadius());
                return createShape;
            case 1:
                GradientDrawable createShape2 = ShapeFactory.createShape(0);
                createShape2.setColor(((CategoryColors) categoryAdapter.themeColors).accent);
                createShape2.setCornerRadius(createShape2.getCornerRadius());
                return createShape2;
            default:
                StateListDrawable stateListDrawable = new StateListDrawable();
                // newDrawable followed by mutate gives each state its own copy, so changes to a
                // state's drawable do not reach the lazily cached original. A null constant state
                // leaves a null drawable for that state.
                Drawable.ConstantState focusedState = ((GradientDrawable) categoryAdapter.lazyCount.getValue()).getConstantState();
                Drawable focusedDrawable = focusedState != null ? focusedState.newDrawable() : null;
                // StateListDrawable uses the first matching entry, so focused takes precedence
                // over selected.
                stateListDrawable.addState(new int[]{android.R.attr.state_focused}, focusedDrawable != null ? focusedDrawable.mutate() : null);
                Drawable.ConstantState selectedState = ((GradientDrawable) categoryAdapter.lazyFooter.getValue()).getConstantState();
                Drawable selectedDrawable = selectedState != null ? selectedState.newDrawable() : null;
                stateListDrawable.addState(new int[]{android.R.attr.state_selected}, selectedDrawable != null ? selectedDrawable.mutate() : null);
                Drawable.ConstantState defaultState = ((GradientDrawable) categoryAdapter.lazyTitle.getValue()).getConstantState();
                Drawable defaultDrawable = defaultState != null ? defaultState.newDrawable() : null;
                // An empty state array matches any state, so this entry must stay last or it would
                // hide the focused and selected entries.
                stateListDrawable.addState(new int[0], defaultDrawable != null ? defaultDrawable.mutate() : null);
                return stateListDrawable;
        }
    }
}
