package app.core;

import androidx.compose.ui.Alignment;

/**
 * Compose's Alignment.Companion constants under the names the Java composables use.
 */
public class Alignments {
    private static final Alignment.Companion A0 = Alignment.Companion;

    public static final BoxAlignment topStart = BoxAlignment.of(A0.getTopStart());
    public static final BoxAlignment TOP_START = topStart;
    public static final BoxAlignment TopStart = topStart;
    public static final BoxAlignment topCenter = BoxAlignment.of(A0.getTopCenter());
    public static final BoxAlignment topEnd = BoxAlignment.of(A0.getTopEnd());
    public static final BoxAlignment centerStart = BoxAlignment.of(A0.getCenterStart());
    public static final BoxAlignment CENTER_START = centerStart;
    public static final BoxAlignment center = BoxAlignment.of(A0.getCenter());
    public static final BoxAlignment CENTER = center;
    public static final BoxAlignment Center = center;
    public static final BoxAlignment centerEnd = BoxAlignment.of(A0.getCenterEnd());
    public static final BoxAlignment bottomStart = BoxAlignment.of(A0.getBottomStart());
    public static final BoxAlignment bottomCenter = BoxAlignment.of(A0.getBottomCenter());
    public static final BoxAlignment BottomCenter = bottomCenter;
    public static final BoxAlignment bottomEnd = BoxAlignment.of(A0.getBottomEnd());
    public static final BoxAlignment top = BoxAlignment.of(A0.getTop());
    public static final BoxAlignment Top = top;
    public static final BoxAlignment centerVertically = BoxAlignment.of(A0.getCenterVertically());
    public static final BoxAlignment CENTER_VERTICALLY = centerVertically;
    public static final BoxAlignment CenterVertically = centerVertically;
    public static final BoxAlignment CENTER_VERTICAL = centerVertically;
    public static final BoxAlignment bottom = BoxAlignment.of(A0.getBottom());
    public static final BoxAlignment BOTTOM = bottom;
    public static final BoxAlignment start = BoxAlignment.of(A0.getStart());
    public static final BoxAlignment START = start;
    public static final BoxAlignment Start = start;
    public static final BoxAlignment centerHorizontally = BoxAlignment.of(A0.getCenterHorizontally());
    public static final BoxAlignment CENTER_HORIZONTALLY = centerHorizontally;
    public static final BoxAlignment CenterHorizontally = centerHorizontally;
    public static final BoxAlignment CENTER_HORIZONTAL = centerHorizontally;
    /** The add-profile dialog's names: its boxes centre, its column starts, its header row centres vertically, its button row tops. */
    public static final BoxAlignment BOX_ALIGN = center;
    public static final BoxAlignment COLUMN_ALIGN = start;
    public static final BoxAlignment ROW_ALIGN = centerVertically;
    public static final BoxAlignment BUTTON_ALIGN = top;
    /** The favourites picker's and remove-PIN dialog's names: boxes centre, the picker's column starts, its rows centre vertically, the dialog centres horizontally, its button row tops. */
    public static final BoxAlignment box = center;
    public static final BoxAlignment columnHorizontal = start;
    public static final BoxAlignment rowVertical = centerVertically;
    public static final BoxAlignment dialogHorizontal = centerHorizontally;
    public static final BoxAlignment buttonRowVertical = top;
    public static final BoxAlignment end = BoxAlignment.of(A0.getEnd());
    public static final BoxAlignment END = end;

    // The short names of the obfuscated Alignment.Companion (see x33).
    public static final BoxAlignment w = topStart;
    public static final BoxAlignment y = topEnd;
    public static final BoxAlignment z = centerStart;
    public static final BoxAlignment A = center;
    public static final BoxAlignment B = centerEnd;
    public static final BoxAlignment C = bottomStart;
    public static final BoxAlignment D = bottomCenter;
    public static final BoxAlignment E = bottomEnd;
    public static final BoxAlignment F = top;
    public static final BoxAlignment G = centerVertically;
    public static final BoxAlignment H = bottom;
    public static final BoxAlignment I = start;
    public static final BoxAlignment J = centerHorizontally;
    public static final BoxAlignment K = end;

    protected Alignments() {
    }

    // The movie list routes of the navigation graph ("movies/list?categoryId={categoryId}&fromMenu={fromMenu}").

    /** The movie list, opened from the menu, or the list of one category. */
    public static String buildRoute(int flags, String categoryId) {
        return categoryId == null ? "movies/list?fromMenu=true" : "movies/list?categoryId=" + categoryId + "&fromMenu=false";
    }

    /** The movie list of one category. */
    public static String categoryPath(int flags, String categoryId) {
        return buildRoute(flags, categoryId);
    }
}
