package app.core;

/**
 * AppCompat's styleable arrays under their short name: i is AppCompatTextView's.
 */
public final class dh6 {
    public static final int[] i = androidx.appcompat.R.styleable.AppCompatTextView;

    private dh6() {
    }
}
