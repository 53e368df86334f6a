/*
 * One collection class gets two backings, chosen at construction. Every method switches on kind
 * and casts source to MatcherResult for kind 0 or to ep5 otherwise, so a source of the wrong type
 * fails with ClassCastException on first use. Size, membership, emptiness and iteration all follow
 * that choice.
 */
package app.core;

import java.util.Iterator;
import java.util.regex.Matcher;

// kind 0 lists the groups of a regex match, any other kind lists the values of a map.
public final class MatchGroupList extends BaseCollection {
    public final int kind;
    public final Object source;

    public MatchGroupList(Object source, int kind) {
        super();
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final int getSize() {
        int i = this.kind;
        Object obj = this.source;
        switch (i) {
            case 0:
                // groupCount leaves out group 0, the whole match, hence the + 1; a pattern with
                // two capture groups gives size 3.
                return ((MatcherResult) obj).matcher.groupCount() + 1;
            default:
                ep5 map = (ep5) obj;
                // Throws NullPointerException here if source is null.
                map.getClass();
                return map.w;
        }
    }

    @Override
    public final boolean contains(Object obj) {
        int i = this.kind;
        Object src = this.source;
        switch (i) {
            case 0:
                // Null is let through, since getGroup yields null for a group that did not take
                // part; any other object that is not a MatchGroup is reported absent.
                if (obj != null && !(obj instanceof MatchGroup)) {
                    return false;
                }
                return super.contains((MatchGroup) obj);
            default:
                ep5 map = (ep5) src;
                return map.containsValue(obj);
        }
    }

    public MatchGroup getGroup(int i) {
        MatcherResult result = (MatcherResult) this.source;
        Matcher matcher = result.matcher;
        IndexRange range = ClickShape.rangeOf(matcher.start(i), matcher.end(i));
        // Matcher reports -1 bounds for a group that did not take part, which gives a negative
        // first index and so a null result.
        if (range.first < 0) {
            return null;
        }
        String group = result.matcher.group(i);
        gk3.v(group, "group(...)");
        return new MatchGroup(group, range);
    }

    @Override
    public boolean isEmpty() {
        switch (this.kind) {
            case 0:
                // Kind 0 always holds group 0, so it is never empty.
                return false;
            default:
                return super.isEmpty();
        }
    }

    @Override
    public final Iterator iterator() {
        int i = this.kind;
        Object obj = this.source;
        switch (i) {
            case 0:
                sd8 sequence = SequenceOps.map(CollectionUtils3.asSequence(CollectionUtils4.indices(this)), new IndexLambda(this, 8));
                return new MappedIterator(sequence);
            default:
                MapNode root = ((ep5) obj).v;
                NodeCursor[] cursors = new NodeCursor[8];
                for (int j = 0; j < 8; j++) {
                    cursors[j] = new ValueCursor(2);
                }
                return new ValuesIterator(root, cursors);
        }
    }
}
