/*
 * Drives the drop-down list of a spinner. It anchors a modal, focusable popup to the spinner,
 * sizes and positions it from the spinner's padding and drop-down width, and shows it with the
 * spinner's current item selected. show recomputes the geometry on every call before displaying,
 * then syncs the list's selection and checked item. The adapter given to setAdapter is also kept
 * as a DropdownAdapter so that width measuring can use it.
 */
package app.core;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.widget.ListAdapter;
import android.widget.PopupWindow;

import com.cyritix.player.R;

public final class SpinnerPopup extends BasePopup implements PopupPresenter {
    public final DropdownSpinner spinner;
    public CharSequence prompt;
    public DropdownAdapter adapter;
    public final Rect tempRect = new Rect();
    public int horizontalOffset;

    public SpinnerPopup(DropdownSpinner spinner, Context context, AttributeSet attributeSet) {
        super(context, attributeSet, R.attr.spinnerStyle, 0);
        this.spinner = spinner;
        // The spinner is the anchor, so the popup is placed relative to it.
        this.anchorView = spinner;
        this.modal = true;
        PopupWindow popupWindow = this.popupWindow;
        popupWindow.setFocusable(true);
        this.itemClickListener = new SpinnerItemClickListener(this, 0);
    }

    @Override
    public final CharSequence getPrompt() {
        return this.prompt;
    }

    @Override
    public final void setPrompt(CharSequence charSequence) {
        this.prompt = charSequence;
    }

    @Override
    public final void setHorizontalOffset(int i) {
        this.horizontalOffset = i;
    }

    @Override
    public final void show(int i, int i2) {
        PopupWindow popupWindow = this.popupWindow;
        // Records whether the popup was already visible before this call. Only a first show
        // registers the layout and dismiss listeners below.
        Object obj = popupWindow.isShowing() ? 1 : null;
        updateHorizontalOffset();
        // Input method mode 2 is PopupWindow.INPUT_METHOD_NOT_NEEDED, so the popup does not bring
        // up the soft keyboard.
        popupWindow.setInputMethodMode(2);
        showPopup();
        DropdownList dropdownListView = this.list;
        // Choice mode 1 is single choice, which lets the selected row be marked checked below.
        dropdownListView.setChoiceMode(1);
        dropdownListView.setTextDirection(i);
        dropdownListView.setTextAlignment(i2);
        DropdownSpinner dropDownSpinner = this.spinner;
        i = dropDownSpinner.getSelectedItemPosition();
        DropdownList dropdownListView2 = this.list;
        if (popupWindow.isShowing() && dropdownListView2 != null) {
            dropdownListView2.setListSelectionHidden(false);
            dropdownListView2.setSelection(i);
            if (dropdownListView2.getChoiceMode() != 0) {
                dropdownListView2.setItemChecked(i, true);
            }
        }
        // Adding the listener on every show of an already open popup would stack duplicates. The
        // dismiss listener receives the same listener instance.
        if (obj == null) {
            ViewTreeObserver viewTreeObserver = dropDownSpinner.getViewTreeObserver();
            if (viewTreeObserver != null) {
                SpinnerLayoutListener OnGlobalLayoutListener = new SpinnerLayoutListener(this, 1);
                viewTreeObserver.addOnGlobalLayoutListener(OnGlobalLayoutListener);
                popupWindow.setOnDismissListener(new SpinnerDismissListener(this, OnGlobalLayoutListener));
            }
        }
    }

    @Override
    public final void setAdapter(ListAdapter adapter) {
        super.setAdapter(adapter);
        // The cast requires a DropdownAdapter. Any other ListAdapter type throws
        // ClassCastException after the base class has already taken it.
        this.adapter = (DropdownAdapter) adapter;
    }

    // Sizes the popup from the spinner's drop-down width and aligns it horizontally for the layout direction.
    public final void updateHorizontalOffset() {
        DropdownSpinner spinner = this.spinner;
        int width;
        Rect rect2 = spinner.popupPadding;
        PopupWindow popupWindow = this.popupWindow;
        Drawable background = popupWindow.getBackground();
        int paddingLeft;
        // With RTL layout the background's right padding shifts the popup; otherwise its left
        // padding is subtracted. Without a background, both paddings count as zero.
        if (background != null) {
            background.getPadding(rect2);
            boolean z = RtlUtil.IS_RTL;
            int layoutDirection = spinner.getLayoutDirection();
            if (layoutDirection == 1) {
                paddingLeft = rect2.right;
            } else {
                paddingLeft = -rect2.left;
            }
        } else {
            paddingLeft = 0;
            rect2.right = 0;
            rect2.left = 0;
        }
        int paddingLeft2 = spinner.getPaddingLeft();
        int paddingRight = spinner.getPaddingRight();
        int width2 = spinner.getWidth();
        width = spinner.dropDownWidth;
        DropdownAdapter adapter;
        int availableWidth;
        // -2 is wrap content. For example, content measured at 1200px on a 1080px screen with 8px
        // paddings clamps to 1064, but never below the spinner's inner width.
        if (width == -2) {
            adapter = this.adapter;
            Drawable background2 = popupWindow.getBackground();
            DropdownSpinner spinner2 = spinner;
            width = spinner2.measureContentWidth(adapter, background2);
            Context context = spinner2.getContext();
            availableWidth = context.getResources().getDisplayMetrics().widthPixels - rect2.left - rect2.right;
            if (width <= availableWidth) {
                availableWidth = width;
            }
            setWidth(Math.max(availableWidth, (width2 - paddingLeft2) - paddingRight));
        } else if (width == -1) {
            setWidth((width2 - paddingLeft2) - paddingRight);
        } else {
            setWidth(width);
        }
        boolean z2 = RtlUtil.IS_RTL;
        // Example for LTR: left padding 10, offset 0 and background left padding 8 give an offset
        // of 2. RTL instead aligns the popup's right edge with the spinner's inner right edge.
        if (spinner.getLayoutDirection() == 1) {
            dropDownHorizontalOffset = width2 - paddingRight - popupWidth - horizontalOffset + paddingLeft;
        } else {
            dropDownHorizontalOffset = paddingLeft2 + horizontalOffset + paddingLeft;
        }
    }
}
