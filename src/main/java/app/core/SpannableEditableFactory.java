/*
 * Creates Editables: when the static editableClass is set, through emoji2's SpannableBuilder with
 * that class, otherwise through the platform's default factory.
 */
package app.core;

import androidx.emoji2.text.SpannableBuilder;

import android.text.Editable;

public final class SpannableEditableFactory extends Editable.Factory {
    public static volatile SpannableEditableFactory instance;
    public static Class editableClass;
    public static final Object LOCK = new Object();

    @Override
    public final Editable newEditable(CharSequence charSequence) {
        Class cls = editableClass;
        return cls != null ? SpannableBuilder.create(cls, charSequence) : super.newEditable(charSequence);
    }
}
