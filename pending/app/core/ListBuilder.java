/*
 * Wraps a MetricMessageBuilder held in the inherited field w. The two add methods call h() and
 * then pass w and the message to the static MetricMessageBuilder.addEntry. The getters cast w and
 * read from it without calling h(). getEntries returns an unmodifiable view, so callers cannot
 * change the entry list through it.
 */
package app.core;

import java.util.Collections;
import java.util.List;

import app.core.bo9;
import app.core.yn9;

public final class ListBuilder extends yn9 {
    public final void addEntries(EntryHolder entryHolder) {
        h();
        // entryHolder.d() is cast to MetricMessage, so a holder whose d() returns any other type
        // fails here with ClassCastException.
        MetricMessageBuilder.addEntry((MetricMessageBuilder) this.w, (MetricMessage) entryHolder.d());
    }

    public final void addEntry(MetricMessage metricMessage) {
        h();
        MetricMessageBuilder.addEntry((MetricMessageBuilder) this.w, metricMessage);
    }

    public final long getTimestamp() {
        return ((MetricMessageBuilder) this.w).getTimestamp();
    }

    public final MetricMessage getEntry(int index) {
        return ((MetricMessageBuilder) this.w).getEntry(index);
    }

    public final long getCount() {
        return ((MetricMessageBuilder) this.w).getCount();
    }

    public final String getTitle() {
        return ((MetricMessageBuilder) this.w).getTitle();
    }

    public final List getEntries() {
        return Collections.unmodifiableList(((MetricMessageBuilder) this.w).getEntryList());
    }

    public ListBuilder(bo9 defaultInstance) {
        super(defaultInstance);
    }
}
