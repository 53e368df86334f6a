package app.core;

/** The series sidebar icons that SidebarConfig reads: its path is not in the first commit, so a placeholder. */
public final class SeriesIconSet {
    private SeriesIconSet() {
    }

    /** The series entry, outlined. */
    public static be3 getSeriesOutlineIcon() {
        return IconCache.placeholder("Sidebar.Series", false);
    }
}
