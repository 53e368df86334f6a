package app.core;

import android.database.Cursor;
import java.util.concurrent.Callable;

/** Reads the track preference row of a profile and channel; null when there is none. */
public final class ChannelPreferenceQuery implements Callable {
    public final CyriTixDao dao;
    public final RoomSqlQuery query;
    public final int kind;

    public ChannelPreferenceQuery(CyriTixDao dao, RoomSqlQuery query, int kind) {
        this.dao = dao;
        this.query = query;
        this.kind = kind;
    }

    @Override
    public final Object call() {
        Cursor cursor = DbUtil.query(this.dao.database, this.query, false);
        try {
            if (!cursor.moveToFirst()) {
                return null;
            }
            int audioLanguage = CursorColumns.indexOrThrow(cursor, "audioLanguage");
            int audioLabel = CursorColumns.indexOrThrow(cursor, "audioLabel");
            int subtitleLanguage = CursorColumns.indexOrThrow(cursor, "subtitleLanguage");
            int subtitleLabel = CursorColumns.indexOrThrow(cursor, "subtitleLabel");
            int videoEffect = CursorColumns.indexOrThrow(cursor, "videoEffect");
            return new ChannelTrackPreferencesEntity(
                    cursor.getString(CursorColumns.indexOrThrow(cursor, "profileId")),
                    cursor.getString(CursorColumns.indexOrThrow(cursor, "channelId")),
                    cursor.isNull(audioLanguage) ? null : cursor.getString(audioLanguage),
                    cursor.isNull(audioLabel) ? null : cursor.getString(audioLabel),
                    cursor.isNull(subtitleLanguage) ? null : cursor.getString(subtitleLanguage),
                    cursor.isNull(subtitleLabel) ? null : cursor.getString(subtitleLabel),
                    cursor.getInt(CursorColumns.indexOrThrow(cursor, "subtitleEnabled")) != 0,
                    cursor.isNull(videoEffect) ? null : cursor.getString(videoEffect),
                    cursor.getLong(CursorColumns.indexOrThrow(cursor, "updatedAt")));
        } finally {
            cursor.close();
            this.query.release();
        }
    }
}
