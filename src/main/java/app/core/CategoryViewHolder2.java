/*
 * Row holder for a category list. It finds the name and count text views and mirrors the row when
 * the adapter is expanded. It gives the row its own copy of the adapter's shared header background
 * and wires click, focus and key listeners that point back to this holder and adapter.
 * updateTextColors recolors both labels from the adapter's theme for the selected and focused
 * states.
 */
package app.core;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.view.View;
import android.widget.TextView;

import com.cyritix.player.R;

public final class CategoryViewHolder2 extends ViewHolderBase {
    public final CategoryAdapter adapter;
    public final TextView countView;
    public final TextView nameView;
    public boolean selected;

    public CategoryViewHolder2(CategoryAdapter categoryAdapter, View view) {
        super(view);
        Drawable constantState;
        this.adapter = categoryAdapter;
        View viewFindViewById = view.findViewById(R.id.categoryName);
        Checks.checkValue(viewFindViewById, "findViewById(...)");
        TextView textView = (TextView) viewFindViewById;
        this.nameView = textView;
        View viewFindViewById2 = view.findViewById(R.id.categoryCount);
        Checks.checkValue(viewFindViewById2, "findViewById(...)");
        this.countView = (TextView) viewFindViewById2;
        // Layout direction 1 is right-to-left and 0 is left-to-right, so an expanded adapter
        // mirrors the row.
        view.setLayoutDirection(categoryAdapter.expanded ? 1 : 0);
        // Alignment 5 is view-start, so the name follows the start side of whichever direction was
        // just set.
        textView.setTextAlignment(5);
        Drawable newDrawable = null;
        // A new drawable is built from the shared StateListDrawable's constant state and mutated,
        // so state changes on this row do not appear on other rows. If there is no constant state,
        // the row gets a null background.
        Drawable.ConstantState constantState2 = ((StateListDrawable) categoryAdapter.lazyHeader.getValue()).getConstantState();
        if (constantState2 != null && (constantState = constantState2.newDrawable()) != null) {
            newDrawable = constantState.mutate();
        }
        view.setBackground(newDrawable);
        view.setOnClickListener(new ActionClickListener(2, this, categoryAdapter));
        view.setOnFocusChangeListener(new FocusChangeListener(this, 1));
        view.setOnKeyListener(new KeyEventRouter(2, this, categoryAdapter));
    }

    public final void updateTextColors(boolean isSelected, boolean isFocused) {
        TextView textView = this.nameView;
        CategoryAdapter categoryAdapter = this.adapter;
        // Focus wins over selection: the name uses focusedText when focused, accent when only
        // selected, and textPrimary otherwise. The count ignores selection and switches only
        // between focusedText and textSecondary.
        textView.setTextColor(isFocused ? ((CategoryColors) categoryAdapter.themeColors).focusedText : isSelected ? ((CategoryColors) categoryAdapter.themeColors).accent : ((CategoryColors) categoryAdapter.themeColors).textPrimary);
        this.countView.setTextColor(isFocused ? ((CategoryColors) categoryAdapter.themeColors).focusedText : ((CategoryColors) categoryAdapter.themeColors).textSecondary);
    }
}
