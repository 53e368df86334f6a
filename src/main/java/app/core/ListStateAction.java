package app.core;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * An action over a list and two state holders, chosen by kind. Kind 6 is the search panel's
 * search button (SearchContent): the channels whose name or number contains the query (case
 * ignored) become the results, at most 15 in list order, as the channel search dialog matches
 * them; a blank query gives no results. flag is given false by that caller and not read by kind 6.
 */
public final class ListStateAction implements Callback {
    public final int kind;
    public final List channels;
    public final StateHolder query;
    public final StateHolder results;
    public final boolean flag;

    public ListStateAction(int kind, List channels, StateHolder query, StateHolder results, boolean flag) {
        this.kind = kind;
        this.channels = channels;
        this.query = query;
        this.results = results;
        this.flag = flag;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 6:
                search(this.channels, this.query, this.results);
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("ListStateAction kind " + this.kind);
        }
    }

    /** The channels of the list that match the query's text, into results. */
    public static void search(List channels, StateHolder query, StateHolder results) {
        String text = (String) query.getValue();
        if (StringUtils.isBlank(text)) {
            results.setValue(kotlin.collections.CollectionsKt.emptyList());
            return;
        }
        String lowerQuery = text.toLowerCase(Locale.ROOT);
        ArrayList matches = new ArrayList();
        for (Object item : channels) {
            Channel channel = (Channel) item;
            boolean matched = StringUtils.contains(channel.name.toLowerCase(Locale.ROOT), lowerQuery, false);
            if (!matched && channel.number != null) {
                matched = StringUtils.contains(channel.number.toString(), lowerQuery, false);
            }
            if (matched) {
                matches.add(channel);
            }
        }
        results.setValue(CollectionUtils3.take(matches, 15));
    }
}
