package app.core;

import java.util.ArrayList;

/** The element step of split-and-trim: the part, trimmed, goes into the list. */
public final class TextLists {
    private TextLists() {
    }

    public static void addToken(String part, ArrayList list) {
        list.add(kotlin.text.StringsKt.trim((CharSequence) part).toString());
    }
}
