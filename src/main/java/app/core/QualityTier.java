package app.core;

/**
 * The video enhancement tiers, cheapest first; level rises with the work a frame costs.
 */
public enum QualityTier {
    T1_COLOR(1, "Color"),
    T2_SHARPEN(2, "Sharpen"),
    T3_ENHANCED(3, "Enhanced"),
    T4_PRO(4, "Pro"),
    T5_ULTRA(5, "Ultra");

    public final int level;
    public final String label;

    /** The constants in declaration order. */
    public static final EnumEntryList<QualityTier> ENTRIES = new EnumEntryList<>(values());

    QualityTier(int level, String label) {
        this.level = level;
        this.label = label;
    }
}
