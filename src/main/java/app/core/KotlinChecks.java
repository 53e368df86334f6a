package app.core;

/** Kotlin's runtime checks under another name; the members are those of {@link Checks}. */
public class KotlinChecks extends Checks {
    public KotlinChecks() {
    }

    // IconButtonDefaults.iconButtonColors(contentColor = color).
    public static Object iconButtonColors(long contentColor, Object composer) {
        p21 c = p21.of(composer);
        long unspecified = Color2.UNSPECIFIED;
        Object colors = KotlinCalls.callOn(androidx.compose.material3.IconButtonDefaults.INSTANCE, "iconButtonColors-ro_MJ88",
                unspecified, contentColor, unspecified, unspecified, c.composer, 0, 13);
        c.refresh();
        return colors;
    }
}
