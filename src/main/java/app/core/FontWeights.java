package app.core;

/**
 * Compose font weights under the names the screens give them (a tt2 each; p21.real gives the real
 * FontWeight).
 */
public final class FontWeights extends tt2 {
    public static final FontWeights regular = new FontWeights(FontWeight.x);
    public static final FontWeights medium = new FontWeights(FontWeight.y);
    public static final FontWeights MEDIUM = medium;
    public static final FontWeights semiBold = new FontWeights(FontWeight.z);
    public static final FontWeights SEMI_BOLD = semiBold;
    public static final FontWeights emphasized = semiBold;
    public static final FontWeights emphasis = semiBold;
    public static final FontWeights bold = new FontWeights(FontWeight.A);
    public static final FontWeights BOLD = bold;
    public static final FontWeights Bold = bold;
    public static final FontWeights A = bold;
    public static final FontWeights headerWeight = bold;
    public static final FontWeights dialogTitleWeight = bold;
    public static final FontWeights EXTRA_BOLD = new FontWeights(FontWeight.B);
    public static final FontWeights BLACK = new FontWeights(FontWeight.C);

    public static final FontWeights defaultWeight = regular;

    /** The weight of a screen's title text. */
    public static FontWeights titleWeight() {
        return semiBold;
    }

    public FontWeights(androidx.compose.ui.text.font.FontWeight weight) {
        super(weight);
    }
}
