package app.core;

/**
 * Compose's Alignment.Companion under its obfuscated name, its fields in the class's order: w
 * TopStart, x TopCenter, y TopEnd, z CenterStart, A Center, B CenterEnd, C BottomStart, D
 * BottomCenter, E BottomEnd, F Top, G CenterVertically, H Bottom, I Start, J CenterHorizontally,
 * K End (see Alignments).
 */
public final class x33 {
    public static final BoxAlignment w = Alignments.topStart;
    public static final BoxAlignment x = Alignments.topCenter;
    public static final BoxAlignment y = Alignments.topEnd;
    public static final BoxAlignment z = Alignments.centerStart;
    public static final BoxAlignment A = Alignments.center;
    public static final BoxAlignment B = Alignments.centerEnd;
    public static final BoxAlignment C = Alignments.bottomStart;
    public static final BoxAlignment D = Alignments.bottomCenter;
    public static final BoxAlignment E = Alignments.bottomEnd;
    public static final BoxAlignment F = Alignments.top;
    public static final BoxAlignment G = Alignments.centerVertically;
    public static final BoxAlignment H = Alignments.bottom;
    public static final BoxAlignment I = Alignments.start;
    public static final BoxAlignment J = Alignments.centerHorizontally;
    public static final BoxAlignment K = Alignments.end;

    private x33() {
    }
}
