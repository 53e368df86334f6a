package app.core;

import java.util.Set;

/** The content filter of a screen: the source, the allowed ids, the subscribed ids and the search text. */
public final class FilterConfig {
    public final String source;
    public final Set filter;
    public final Set orSubscription;
    public final String search;

    public FilterConfig(String source, Set filter, Set orSubscription, String search) {
        this.source = source;
        this.filter = filter;
        this.orSubscription = orSubscription;
        this.search = search;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FilterConfig)) {
            return false;
        }
        FilterConfig config = (FilterConfig) other;
        return java.util.Objects.equals(this.source, config.source) && java.util.Objects.equals(this.filter, config.filter)
                && java.util.Objects.equals(this.orSubscription, config.orSubscription) && java.util.Objects.equals(this.search, config.search);
    }

    @Override
    public final int hashCode() {
        return java.util.Objects.hash(this.source, this.filter, this.orSubscription, this.search);
    }
}
