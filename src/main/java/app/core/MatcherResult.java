/*
 * Wraps one regex match over an input and steps on to the next match. groups() creates its group
 * collection on the first call and returns the same one afterwards. next() builds a fresh matcher
 * for the same pattern and input and hands it, with a start index, to RegexSupport.e. It returns
 * null once that index passes the end of the input.
 */
package app.core;

import java.util.List;
import java.util.regex.Matcher;

public final class MatcherResult implements MarkerInterfaceB {
    public final Matcher matcher;
    public final CharSequence input;
    public MatchGroupCollection groupList;
    public final MatchGroupList sequence;

    public MatcherResult(Matcher matcher, CharSequence input) {
        gk3.w(input, "input");
        this.matcher = matcher;
        this.input = input;
        this.sequence = new MatchGroupList(this, 0);
    }

    @Override // app.core.MarkerInterfaceB
    public final List groups() {
        if (this.groupList == null) {
            this.groupList = new MatchGroupCollection(this);
        }
        MatchGroupCollection matchGroupCollection = this.groupList;
        gk3.r(matchGroupCollection);
        return matchGroupCollection;
    }

    @Override // app.core.MarkerInterfaceB
    public final MatcherResult next() {
        Matcher matcher = this.matcher;
        // An empty match advances by one so the search cannot stall.
        int from = matcher.end() + (matcher.end() == matcher.start() ? 1 : 0);
        CharSequence charSequence = this.input;
        // from may equal the length, so an empty match at the very end can still be found. E.g.
        // with input length 3, an empty match at 3 gives from 4 and null.
        if (from <= charSequence.length()) {
            Matcher nextMatcher = matcher.pattern().matcher(charSequence);
            gk3.v(nextMatcher, "matcher(...)");
            return RegexSupport.e(nextMatcher, from, charSequence);
        }
        return null;
    }
}
