package app.core;

import java.util.Locale;
import java.util.regex.Matcher;

/**
 * Static helpers shared by many callers.
 */
public final class ExceptionFactory {
    private ExceptionFactory() {
    }

    /** True when the category or the name contains one of M3uParser.adultKeywords, in any case. */
    public static boolean isAdultContent(String category, String name) {
        String text = ((category == null ? "" : category) + " " + (name == null ? "" : name)).toLowerCase(Locale.ROOT);
        for (String keyword : M3uParser.adultKeywords) {
            if (text.contains(keyword)) {
                return true;
            }
        }
        return false;
    }

    public static boolean toDate(String category, String name) {
        return isAdultContent(category, name);
    }

    /** The first match at or after from, or null. */
    public static MatcherResult findFirst(Matcher matcher, int from, CharSequence input) {
        if (!matcher.find(from)) {
            return null;
        }
        return new MatcherResult(matcher, input);
    }
}
