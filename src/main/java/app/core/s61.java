package app.core;

import android.widget.TextView;

import androidx.emoji2.viewsintegration.EmojiTextViewHelper;

/**
 * emoji2's EmojiTextViewHelper under its short name: w hands all-caps (z) and enabled (A) on to
 * the real helper of the text view.
 */
public final class s61 {
    public final nj9 w;

    public s61(TextView view) {
        final EmojiTextViewHelper helper = new EmojiTextViewHelper(view, false);
        this.w = new nj9() {
            @Override
            public void z(boolean allCaps) {
                helper.setAllCaps(allCaps);
            }

            @Override
            public void A(boolean enabled) {
                helper.setEnabled(enabled);
            }
        };
    }
}
