package app.core;

import androidx.media3.extractor.text.Subtitle;

/**
 * Media3's Subtitle under this name: a subtitle with a number of event times (size), the time of
 * each (getOffset), the index of the first event after a time (findIndex) and the cues showing at
 * a time (getCues). The real Subtitle's members hand on to these names.
 */
public interface ItemCollection3 extends Subtitle {
    long getOffset(int index);

    java.util.List getCues(long timeUs);

    int size();

    int findIndex(long timeUs);

    @Override
    default long getEventTime(int index) {
        return getOffset(index);
    }

    @Override
    default int getEventTimeCount() {
        return size();
    }

    @Override
    default int getNextEventTimeIndex(long timeUs) {
        return findIndex(timeUs);
    }
}
