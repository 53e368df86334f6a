package app.core;

/** Holder of an icon built once and kept, under its short name: h is the file browser's FolderOff. */
public final class bm5 {
    public static be3 h;

    private bm5() {
    }
}
