package app.core;

/** Route text: a route segment and its separator joined (namespace + "/"). */
public final class AppRoutes {
    private AppRoutes() {
    }

    public static String join(int segment, String separator) {
        return segment + separator;
    }
}
