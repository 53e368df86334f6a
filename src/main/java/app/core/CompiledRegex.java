package app.core;

import java.util.regex.Pattern;

/** A compiled regular expression. */
public final class CompiledRegex {
    public final Pattern pattern;

    public CompiledRegex(String pattern) {
        this.pattern = Pattern.compile(pattern);
    }

    /** The first match in input, or null. */
    public MatcherResult find(CharSequence input) {
        return ExceptionFactory.findFirst(this.pattern.matcher(input), 0, input);
    }
}
