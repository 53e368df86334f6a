/*
 * Passes a TextView to the sk6 base and keeps a typed reference, so callers reach the TextView
 * without a cast.
 */
package app.core;

import android.widget.TextView;

import app.core.sk6;

public final class TextViewHolder extends sk6 {
    public final TextView textView;

    public TextViewHolder(TextView textView) {
        super(textView);
        this.textView = textView;
    }
}
