/*
 * Keeps a TextView's password masking in step with the transformationEnabled flag.
 * setTransformationEnabled stores the flag, then updateTransformation wraps or unwraps the view's
 * transformation method, and applyFilters adds or strips this helper's single PasswordFilter in
 * the view's filter array. onEnabledStateChanged reapplies only the transformation, and only when
 * the enabled state turns true.
 */
package app.core;

import android.text.InputFilter;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.util.SparseArray;
import android.widget.TextView;

public final class PasswordVisibilityHelper extends DbUtil {
    public final PasswordFilter passwordFilter;
    public final TextView textView;
    public boolean transformationEnabled;

    public PasswordVisibilityHelper(TextView textView) {
        this.textView = textView;
        this.transformationEnabled = true;
        this.passwordFilter = new PasswordFilter(textView);
    }

    // When disabled, strips every PasswordFilter; when enabled, appends this helper's filter unless already present.
    @Override
    public final InputFilter[] applyFilters(InputFilter[] filters) {
        PasswordFilter passwordFilter = this.passwordFilter;
        if (!this.transformationEnabled) {
            // Collects the indices of password filters as keys; e.g. filters [A, P, B, P] give
            // keys 1 and 3 and a kept array [A, B].
            SparseArray removed = new SparseArray(1);
            for (int i = 0; i < filters.length; i++) {
                InputFilter inputFilter = filters[i];
                if (inputFilter instanceof PasswordFilter) {
                    removed.put(i, inputFilter);
                }
            }
            // Returns the caller's array unchanged when it holds no password filter.
            if (removed.size() == 0) {
                return filters;
            }
            int length = filters.length;
            InputFilter[] keptFilters = new InputFilter[filters.length - removed.size()];
            int i2 = 0;
            for (int i3 = 0; i3 < length; i3++) {
                // indexOfKey is negative for indices not recorded above, so only those are copied,
                // keeping their order.
                if (removed.indexOfKey(i3) < 0) {
                    keptFilters[i2] = filters[i3];
                    i2++;
                }
            }
            return keptFilters;
        }
        int length2 = filters.length;
        // Presence is judged by identity with this helper's own filter, so a different
        // PasswordFilter instance already in the array does not stop the append.
        for (int i = 0; i < length2; i++) {
            if (filters[i] == passwordFilter) {
                return filters;
            }
        }
        InputFilter[] extendedFilters = new InputFilter[filters.length + 1];
        System.arraycopy(filters, 0, extendedFilters, 0, length2);
        extendedFilters[length2] = passwordFilter;
        return extendedFilters;
    }

    @Override
    public final void onEnabledStateChanged(boolean enabled) {
        if (enabled) {
            updateTransformation();
        }
    }

    @Override
    public final void setTransformationEnabled(boolean enabled) {
        this.transformationEnabled = enabled;
        updateTransformation();
        TextView textView = this.textView;
        textView.setFilters(applyFilters(textView.getFilters()));
    }

    public final void updateTransformation() {
        TextView textView = this.textView;
        TransformationMethod transformationMethod = textView.getTransformationMethod();
        if (this.transformationEnabled) {
            // Wraps the current method unless it is already wrapped or a plain password method; a
            // null method becomes a WrappedTransformation around null.
            if (!(transformationMethod instanceof WrappedTransformation) && !(transformationMethod instanceof PasswordTransformationMethod)) {
                transformationMethod = new WrappedTransformation(transformationMethod);
            }
        } else if (transformationMethod instanceof WrappedTransformation) {
            // Unwraps one level only; a method of any other type is set back as it was.
            transformationMethod = ((WrappedTransformation) transformationMethod).delegate;
        }
        textView.setTransformationMethod(transformationMethod);
    }
}
