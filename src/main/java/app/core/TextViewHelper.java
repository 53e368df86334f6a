/*
 * Holds a TextView and an s61 helper built from it, and applies one boolean read from the
 * AppCompatTextView style attributes to that helper; both setters forward to the nj9 object in
 * styleHelper.w.
 */
package app.core;

import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.TextView;

public final class TextViewHelper {
    public final TextView textView;
    public final s61 styleHelper;

    public TextViewHelper(TextView view) {
        this.textView = view;
        this.styleHelper = new s61(view);
    }

    public final void loadFromAttributes(AttributeSet attributeSet, int i) {
        // Attributes are resolved with i as the default style attribute and no default style
        // resource.
        TypedArray obtainStyledAttributes = this.textView.getContext().obtainStyledAttributes(attributeSet, androidx.appcompat.R.styleable.AppCompatTextView, i, 0);
        boolean enabled;
        try {
            // Attribute index 14 is optional and defaults to true.
            enabled = obtainStyledAttributes.hasValue(14) ? obtainStyledAttributes.getBoolean(14, true) : true;
        } finally {
            // Recycling in finally returns the array even when a read throws; the value is already
            // copied, so the setter can run afterwards.
            obtainStyledAttributes.recycle();
        }
        setAllCapsEnabled(enabled);
    }

    public final void setAutoSizeEnabled(boolean z) {
        ((nj9) this.styleHelper.w).z(z);
    }

    public final void setAllCapsEnabled(boolean z) {
        ((nj9) this.styleHelper.w).A(z);
    }
}
