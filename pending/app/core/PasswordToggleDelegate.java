/*
 * End-icon delegate for a password field. It supplies the icon, content description and click
 * listener, and keeps a reference to the attached EditText. It refreshes the icon through
 * updateEndIcon on attach and whenever the EditText is replaced.
 */
package app.core;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.cyritix.player.R;

public final class PasswordToggleDelegate extends EndIconDelegate {
    public int endIconResId;
    public EditText editText;
    public final ClickRouter onIconClick;

    public PasswordToggleDelegate(DelegateHost host, int customIconResId) {
        super(host);
        // The eye drawable is the default; a nonzero customIconResId replaces it, so passing 0
        // keeps the default.
        this.endIconResId = R.drawable.design_password_eye;
        this.onIconClick = new ClickRouter(this, 6);
        if (customIconResId != 0) {
            this.endIconResId = customIconResId;
        }
    }

    @Override public final void onAttach() {
        this.updateEndIcon();
    }

    @Override public final int getContentDescriptionRes() {
        return R.string.password_toggle_content_description;
    }

    @Override public final int getIconDrawableRes() {
        return this.endIconResId;
    }

    @Override public final View.OnClickListener getOnClickListener() {
        return this.onIconClick;
    }

    @Override public final boolean isIconCheckable() {
        return true;
    }

    @Override public final boolean isIconVisible() {
        TextView editText = this.editText;
        // Returns false only when an EditText is attached and is currently masked by
        // PasswordTransformationMethod; with no EditText it returns true.
        return !(editText != null && editText.getTransformationMethod() instanceof PasswordTransformationMethod);
    }

    @Override public final void setEditText(EditText editText) {
        this.editText = editText;
        this.updateEndIcon();
    }

    @Override public final void applyPasswordMasking() {
        TextView editText = this.editText;
        if (editText != null) {
            int inputType = editText.getInputType();
            // Masking applies only when the input type equals one of these four values exactly, so
            // an input type with any extra bits set stays unmasked.
            if(inputType == 16 || inputType == 128 || inputType == 144 || inputType == 224) {
                editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
        }
    }

    @Override public final void forcePasswordMasking() {
        TextView editText = this.editText;
        // Unlike applyPasswordMasking, this masks the field whatever its input type is.
        if (editText != null) {
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }
}
