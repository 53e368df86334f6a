package app.core;

import java.util.regex.Matcher;

/**
 * Regex helpers.
 */
public final class RegexSupport {
    private RegexSupport() {
    }

    public static MatcherResult e(Matcher matcher, int from, CharSequence input) {
        return ExceptionFactory.findFirst(matcher, from, input);
    }
}
