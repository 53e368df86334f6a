package app.core;

/**
 * Compose's FontWeight (a final class) under its obfuscated name: holds the real weight, which the
 * text functions receive (p21.real). x Normal, y Medium, z SemiBold, A Bold, B ExtraBold, C Black
 * (as FontWeight (app.core) has them).
 */
public class tt2 implements p21.Real {
    public static final tt2 x = new tt2(FontWeight.x);
    public static final tt2 y = new tt2(FontWeight.y);
    public static final tt2 z = new tt2(FontWeight.z);
    public static final tt2 A = new tt2(FontWeight.A);
    public static final tt2 B = new tt2(FontWeight.B);
    public static final tt2 C = new tt2(FontWeight.C);

    public final androidx.compose.ui.text.font.FontWeight weight;

    public tt2(androidx.compose.ui.text.font.FontWeight weight) {
        this.weight = weight;
    }

    @Override
    public Object real() {
        return weight;
    }
}
