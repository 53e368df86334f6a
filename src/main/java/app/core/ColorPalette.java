package app.core;

/** Font weights under the names some screens give them (a tt2 each; see FontWeights). */
public final class ColorPalette extends tt2 {
    public static final ColorPalette NORMAL = new ColorPalette(FontWeight.x);
    public static final ColorPalette medium = new ColorPalette(FontWeight.y);
    public static final ColorPalette semiBold = new ColorPalette(FontWeight.z);
    public static final ColorPalette EMPHASIS = semiBold;
    public static final ColorPalette BUTTON = semiBold;
    public static final ColorPalette primary = semiBold;
    public static final ColorPalette bold = new ColorPalette(FontWeight.A);
    public static final ColorPalette BOLD = bold;
    public static final ColorPalette boldWeight = bold;
    public static final ColorPalette Default = bold;
    public static final ColorPalette TITLE = bold;
    public static final ColorPalette TITLE_WEIGHT = bold;
    public static final ColorPalette titleWeight = bold;
    public static final ColorPalette headingWeight = bold;

    public ColorPalette(androidx.compose.ui.text.font.FontWeight weight) {
        super(weight);
    }
}
