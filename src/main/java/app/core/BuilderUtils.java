package app.core;

/** builder.append(a).append(b).append(c).append(d).toString() */
public final class BuilderUtils {
    private BuilderUtils() {
    }

    public static String appendAll(StringBuilder builder, String a, String b, String c, String d) {
        return builder.append(a).append(b).append(c).append(d).toString();
    }
}
