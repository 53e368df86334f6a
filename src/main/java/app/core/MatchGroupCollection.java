package app.core;

/**
 * The values of the groups of a match: group 0 is the whole match, a group that took no part is "".
 */
public final class MatchGroupCollection extends GroupList {
    public final MatcherResult result;

    public MatchGroupCollection(MatcherResult result) {
        this.result = result;
    }

    @Override
    public int size() {
        return result.matcher.groupCount() + 1;
    }

    @Override
    public Object get(int index) {
        String group = result.matcher.group(index);
        return group == null ? "" : group;
    }
}
