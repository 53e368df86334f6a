/*
 * Text view that, after a text appearance style is applied, also sets a line height taken from
 * that style, unless the theme's textAppearanceLineHeightEnabled attribute is false (missing
 * counts as true). resolveDimension tries attribute indices in order until one yields a pixel size
 * of zero or more, following theme attribute references on the way.
 */
package app.core;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.cyritix.player.R;

public final class LineHeightTextView extends BaseTextView {
    public LineHeightTextView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    @Override
    public final void setTextAppearance(Context context, int resId) {
        super.setTextAppearance(context, resId);
        if (AttrUtils.getBooleanAttr(context, R.attr.textAppearanceLineHeightEnabled, true)) {
            TypedArray attributeArray = context.getTheme().obtainStyledAttributes(resId, StyleAttrs.ATTRS);
            // Indices 1 and 2 refer to StyleAttrs.ATTRS; index 2 is read only when index 1 gives
            // no size.
            int lineHeight = resolveDimension(getContext(), attributeArray, 1, 2);
            attributeArray.recycle();
            // A result of -1 means neither attribute resolved, so the line height already set is
            // kept.
            if (lineHeight >= 0) {
                setLineHeight(lineHeight);
            }
        }
    }

    public static int resolveDimension(Context context, TypedArray typedArray, int... attrIndices) {
        int dimensionPixelSize = -1;
        // The loop stops at the first index that gives a size of zero or more; if none does, -1 is
        // returned.
        for (int index = 0; index < attrIndices.length && dimensionPixelSize < 0; index++) {
            int attrIndex = attrIndices[index];
            TypedValue typedValue = new TypedValue();
            if (!typedArray.getValue(attrIndex, typedValue) || typedValue.type != 2) {
                dimensionPixelSize = typedArray.getDimensionPixelSize(attrIndex, -1);
            } else {
                // The value is a theme attribute reference; resolve it against the theme
                TypedArray themeArray = context.getTheme().obtainStyledAttributes(new int[]{typedValue.data});
                dimensionPixelSize = themeArray.getDimensionPixelSize(0, -1);
                themeArray.recycle();
            }
        }
        return dimensionPixelSize;
    }
}
