/*
 * Value holder for a guide window: start and end dates plus a list of channels with their
 * programs, with equals, hashCode and toString over all three fields.
 */
package app.core;

import java.util.ArrayList;
import java.util.Date;

public final class EPGGuideData {
    public final ArrayList channelsWithPrograms;
    public final Date endDate;
    public final Date startDate;

    public EPGGuideData(Date date, Date date2, ArrayList arrayList) {
        // Both dates are passed to gk3.w with their names; the list is not, yet equals and
        // hashCode call methods on it, so a null list fails there.
        gk3.w(date, "startDate");
        gk3.w(date2, "endDate");
        this.startDate = date;
        this.endDate = date2;
        this.channelsWithPrograms = arrayList;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof EPGGuideData)) {
            return false;
        }
        EPGGuideData ePGGuideData = (EPGGuideData) object;
        if (!gk3.e(this.startDate, ePGGuideData.startDate) || !gk3.e(this.endDate, ePGGuideData.endDate) || !this.channelsWithPrograms.equals(ePGGuideData.channelsWithPrograms)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields with factor 31 in order start, end, list: ((start * 31) + end) * 31 +
        // list.
        return this.channelsWithPrograms.hashCode() + ((this.endDate.hashCode() + (this.startDate.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "EPGGuideData(startDate=" + this.startDate + ", endDate=" + this.endDate + ", channelsWithPrograms=" + this.channelsWithPrograms + ")";
    }
}
