/*
 * Runs one database read, chosen by kind, against the database held by a FavoriteGroupDao and maps
 * the resulting Cursor rows to objects. The result can be a list or a single GroupEntity, a list
 * of ChannelEntity, GroupChannelCount or GroupChannelEntity, a list of first-column strings, or a
 * Boolean. Each branch opens a cursor through DbUtil.query, resolves column indexes, reads rows
 * and closes the cursor on every exit path. Kinds 1, 2, 3, 7 and the default branch release the
 * query inside call. For kinds 0, 4, 5, 6, 8 and 9, call leaves it unreleased and finalize
 * releases it instead.
 */
package app.core;

import android.database.Cursor;

import com.cyritix.core.database.CyriTixDatabase_Impl;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * The return type of call depends on kind, so a caller must know which kind it built in order to
 * cast the result.
 */
public final class DatabaseQueryCallable implements Callable {
    /**
     * Picks the branch in call and decides whether finalize releases the query. Values 0 to 9 have
     * their own cases; any other value reads group-channel rows.
     */
    public final int kind;
    /**
     * Only its db field is used, cast to CyriTixDatabase_Impl for each query.
     */
    public final FavoriteGroupDao database;
    /**
     * This callable releases the query exactly once along each path shown: either at the end of
     * call or in finalize, depending on kind.
     */
    public final RoomSqlQuery query;

    /**
     * kind is the last constructor argument even though it is the first field; the others are
     * stored as given.
     */
    public DatabaseQueryCallable(FavoriteGroupDao dao, RoomSqlQuery statement, int kind) {
        this.kind = kind;
        this.database = dao;
        this.query = statement;
    }

    public final Object call() {
        switch (this.kind) {
            case 0: {
                // Kind 0 reads every row into a list of GroupEntity. It only closes the cursor
                // here and leaves the statement for finalize.
                Cursor cursor = DbUtil.query((CyriTixDatabase_Impl) this.database.db, this.query, false);
                try {
                    // Indexes are resolved by column name once, before the loop, so each row is
                    // read by index only.
                    int idIndex = CursorUtil.columnIndex(cursor, "id");
                    int profileIdIndex = CursorUtil.columnIndex(cursor, "profileId");
                    int nameIndex = CursorUtil.columnIndex(cursor, "name");
                    int iconNameIndex = CursorUtil.columnIndex(cursor, "iconName");
                    int orderIndex = CursorUtil.columnIndex(cursor, "order");
                    int isDefaultIndex = CursorUtil.columnIndex(cursor, "isDefault");
                    int createdAtIndex = CursorUtil.columnIndex(cursor, "createdAt");
                    int updatedAtIndex = CursorUtil.columnIndex(cursor, "updatedAt");
                    // The list is presized to the row count. An empty result gives an empty list,
                    // not null.
                    ArrayList list = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Only iconName is null-checked before reading. isDefault is an integer
                        // column that maps to true for any non-zero value, so a stored 2 becomes
                        // true and 0 becomes false.
                        list.add(new GroupEntity(cursor.getString(idIndex), cursor.getString(profileIdIndex), cursor.getString(nameIndex), cursor.isNull(iconNameIndex) ? null : cursor.getString(iconNameIndex), cursor.getInt(orderIndex), cursor.getInt(isDefaultIndex) != 0, cursor.getLong(createdAtIndex), cursor.getLong(updatedAtIndex)));
                    }
                    return list;
                } finally {
                    // The cursor is closed in finally, so it is released even if building a row
                    // throws.
                    cursor.close();
                }
            }
            // Kind 1 maps the same GroupEntity columns as kind 0 but also releases the statement
            // once reading ends.
            case 1: {
                CyriTixDatabase_Impl db = (CyriTixDatabase_Impl) this.database.db;
                RoomSqlQuery statement = this.query;
                Cursor cursor = DbUtil.query(db, statement, false);
                try {
                    int idIndex = CursorUtil.columnIndex(cursor, "id");
                    int profileIdIndex = CursorUtil.columnIndex(cursor, "profileId");
                    int nameIndex = CursorUtil.columnIndex(cursor, "name");
                    int iconNameIndex = CursorUtil.columnIndex(cursor, "iconName");
                    int orderIndex = CursorUtil.columnIndex(cursor, "order");
                    int isDefaultIndex = CursorUtil.columnIndex(cursor, "isDefault");
                    int createdAtIndex = CursorUtil.columnIndex(cursor, "createdAt");
                    int updatedAtIndex = CursorUtil.columnIndex(cursor, "updatedAt");
                    ArrayList list = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        list.add(new GroupEntity(cursor.getString(idIndex), cursor.getString(profileIdIndex), cursor.getString(nameIndex), cursor.isNull(iconNameIndex) ? null : cursor.getString(iconNameIndex), cursor.getInt(orderIndex), cursor.getInt(isDefaultIndex) != 0, cursor.getLong(createdAtIndex), cursor.getLong(updatedAtIndex)));
                    }
                    return list;
                } finally {
                    cursor.close();
                    // The statement is released after the cursor is closed, on both the normal and
                    // the exceptional path.
                    statement.release();
                }
            }
            // Kind 2 returns at most one GroupEntity. Only the first row is mapped and any further
            // rows are ignored.
            case 2: {
                CyriTixDatabase_Impl db = (CyriTixDatabase_Impl) this.database.db;
                RoomSqlQuery statement = this.query;
                Cursor cursor = DbUtil.query(db, statement, false);
                try {
                    int idIndex = CursorUtil.columnIndex(cursor, "id");
                    int profileIdIndex = CursorUtil.columnIndex(cursor, "profileId");
                    int nameIndex = CursorUtil.columnIndex(cursor, "name");
                    int iconNameIndex = CursorUtil.columnIndex(cursor, "iconName");
                    int orderIndex = CursorUtil.columnIndex(cursor, "order");
                    int isDefaultIndex = CursorUtil.columnIndex(cursor, "isDefault");
                    int createdAtIndex = CursorUtil.columnIndex(cursor, "createdAt");
                    int updatedAtIndex = CursorUtil.columnIndex(cursor, "updatedAt");
                    GroupEntity group = null;
                    // moveToFirst is false on an empty result, so the branch returns null when no
                    // row matches.
                    if (cursor.moveToFirst()) {
                        group = new GroupEntity(cursor.getString(idIndex), cursor.getString(profileIdIndex), cursor.getString(nameIndex), cursor.isNull(iconNameIndex) ? null : cursor.getString(iconNameIndex), cursor.getInt(orderIndex), cursor.getInt(isDefaultIndex) != 0, cursor.getLong(createdAtIndex), cursor.getLong(updatedAtIndex));
                    }
                    return group;
                } finally {
                    cursor.close();
                    statement.release();
                }
            }
            // Kind 3 repeats kind 2: it returns the first row as a GroupEntity, or null when there
            // are no rows, and then releases the statement.
            case 3: {
                CyriTixDatabase_Impl db = (CyriTixDatabase_Impl) this.database.db;
                RoomSqlQuery statement = this.query;
                Cursor cursor = DbUtil.query(db, statement, false);
                try {
                    int idIndex = CursorUtil.columnIndex(cursor, "id");
                    int profileIdIndex = CursorUtil.columnIndex(cursor, "profileId");
                    int nameIndex = CursorUtil.columnIndex(cursor, "name");
                    int iconNameIndex = CursorUtil.columnIndex(cursor, "iconName");
                    int orderIndex = CursorUtil.columnIndex(cursor, "order");
                    int isDefaultIndex = CursorUtil.columnIndex(cursor, "isDefault");
                    int createdAtIndex = CursorUtil.columnIndex(cursor, "createdAt");
                    int updatedAtIndex = CursorUtil.columnIndex(cursor, "updatedAt");
                    GroupEntity group = null;
                    if (cursor.moveToFirst()) {
                        group = new GroupEntity(cursor.getString(idIndex), cursor.getString(profileIdIndex), cursor.getString(nameIndex), cursor.isNull(iconNameIndex) ? null : cursor.getString(iconNameIndex), cursor.getInt(orderIndex), cursor.getInt(isDefaultIndex) != 0, cursor.getLong(createdAtIndex), cursor.getLong(updatedAtIndex));
                    }
                    return group;
                } finally {
                    cursor.close();
                    statement.release();
                }
            }
            // Kind 4 maps every row to a ChannelEntity built from 28 named columns. It closes only
            // the cursor here; finalize releases the statement.
            case 4: {
                Cursor cursor = DbUtil.query((CyriTixDatabase_Impl) this.database.db, this.query, false);
                try {
                    int idIndex = CursorUtil.columnIndex(cursor, "id");
                    int streamIdIndex = CursorUtil.columnIndex(cursor, "streamId");
                    int nameIndex = CursorUtil.columnIndex(cursor, "name");
                    int logoUrlIndex = CursorUtil.columnIndex(cursor, "logoUrl");
                    int streamUrlIndex = CursorUtil.columnIndex(cursor, "streamUrl");
                    int streamTypeIndex = CursorUtil.columnIndex(cursor, "streamType");
                    int categoryIdIndex = CursorUtil.columnIndex(cursor, "categoryId");
                    int epgChannelIdIndex = CursorUtil.columnIndex(cursor, "epgChannelId");
                    int tvgIdIndex = CursorUtil.columnIndex(cursor, "tvgId");
                    int tvgNameIndex = CursorUtil.columnIndex(cursor, "tvgName");
                    int sourceIdIndex = CursorUtil.columnIndex(cursor, "sourceId");
                    int numberIndex = CursorUtil.columnIndex(cursor, "number");
                    int isRadioIndex = CursorUtil.columnIndex(cursor, "isRadio");
                    int isFavoriteIndex = CursorUtil.columnIndex(cursor, "isFavorite");
                    int isAdultIndex = CursorUtil.columnIndex(cursor, "isAdult");
                    int isLockedIndex = CursorUtil.columnIndex(cursor, "isLocked");
                    int addedAtIndex = CursorUtil.columnIndex(cursor, "addedAt");
                    int updatedAtIndex = CursorUtil.columnIndex(cursor, "updatedAt");
                    int lastWatchedAtIndex = CursorUtil.columnIndex(cursor, "lastWatchedAt");
                    int countryIndex = CursorUtil.columnIndex(cursor, "country");
                    int languageIndex = CursorUtil.columnIndex(cursor, "language");
                    int resolutionIndex = CursorUtil.columnIndex(cursor, "resolution");
                    int bitrateIndex = CursorUtil.columnIndex(cursor, "bitrate");
                    int codecIndex = CursorUtil.columnIndex(cursor, "codec");
                    int aspectRatioIndex = CursorUtil.columnIndex(cursor, "aspectRatio");
                    int userAgentIndex = CursorUtil.columnIndex(cursor, "userAgent");
                    int refererIndex = CursorUtil.columnIndex(cursor, "referer");
                    int customHeadersIndex = CursorUtil.columnIndex(cursor, "customHeaders");
                    ArrayList list = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // id, streamId, name, streamUrl, streamType and sourceId are read without
                        // a null check. All the other text columns go through isNull first.
                        String id = cursor.getString(idIndex);
                        String streamId = cursor.getString(streamIdIndex);
                        String name = cursor.getString(nameIndex);
                        // Checking isNull first turns a SQL NULL into a Java null instead of
                        // whatever getString would return.
                        String logoUrl = cursor.isNull(logoUrlIndex) ? null : cursor.getString(logoUrlIndex);
                        String streamUrl = cursor.getString(streamUrlIndex);
                        String streamType = cursor.getString(streamTypeIndex);
                        String categoryId = cursor.isNull(categoryIdIndex) ? null : cursor.getString(categoryIdIndex);
                        String epgChannelId = cursor.isNull(epgChannelIdIndex) ? null : cursor.getString(epgChannelIdIndex);
                        String tvgId = cursor.isNull(tvgIdIndex) ? null : cursor.getString(tvgIdIndex);
                        String tvgName = cursor.isNull(tvgNameIndex) ? null : cursor.getString(tvgNameIndex);
                        String sourceId = cursor.getString(sourceIdIndex);
                        // number is boxed so that NULL stays separate from zero. A NULL number
                        // becomes null, while a stored 0 becomes Integer 0.
                        Integer number = cursor.isNull(numberIndex) ? null : Integer.valueOf(cursor.getInt(numberIndex));
                        int radioFlag = cursor.getInt(isRadioIndex);
                        // isRadio starts as true and becomes false only when the stored flag is
                        // exactly 0. This is the same non-zero rule the other flags use.
                        boolean isRadio = true;
                        if (radioFlag == 0) {
                            isRadio = false;
                        }
                        // The arguments must match the ChannelEntity constructor order exactly.
                        // isFavorite, isAdult and isLocked use the non-zero rule, and
                        // lastWatchedAt and bitrate are boxed so they can be null.
                        list.add(new ChannelEntity(id, streamId, name, logoUrl, streamUrl, streamType, categoryId, epgChannelId, tvgId, tvgName, sourceId, number, isRadio, cursor.getInt(isFavoriteIndex) != 0, cursor.getInt(isAdultIndex) != 0, cursor.getInt(isLockedIndex) != 0, cursor.getLong(addedAtIndex), cursor.getLong(updatedAtIndex), cursor.isNull(lastWatchedAtIndex) ? null : Long.valueOf(cursor.getLong(lastWatchedAtIndex)), cursor.isNull(countryIndex) ? null : cursor.getString(countryIndex), cursor.isNull(languageIndex) ? null : cursor.getString(languageIndex), cursor.isNull(resolutionIndex) ? null : cursor.getString(resolutionIndex), cursor.isNull(bitrateIndex) ? null : Integer.valueOf(cursor.getInt(bitrateIndex)), cursor.isNull(codecIndex) ? null : cursor.getString(codecIndex), cursor.isNull(aspectRatioIndex) ? null : cursor.getString(aspectRatioIndex), cursor.isNull(userAgentIndex) ? null : cursor.getString(userAgentIndex), cursor.isNull(refererIndex) ? null : cursor.getString(refererIndex), cursor.isNull(customHeadersIndex) ? null : cursor.getString(customHeadersIndex)));
                    }
                    return list;
                } finally {
                    cursor.close();
                }
            }
            // Kind 5 performs the same ChannelEntity mapping as kind 4 on its own query. As in
            // kind 4, the statement is released by finalize, not here.
            case 5: {
                Cursor cursor = DbUtil.query((CyriTixDatabase_Impl) this.database.db, this.query, false);
                try {
                    int idIndex = CursorUtil.columnIndex(cursor, "id");
                    int streamIdIndex = CursorUtil.columnIndex(cursor, "streamId");
                    int nameIndex = CursorUtil.columnIndex(cursor, "name");
                    int logoUrlIndex = CursorUtil.columnIndex(cursor, "logoUrl");
                    int streamUrlIndex = CursorUtil.columnIndex(cursor, "streamUrl");
                    int streamTypeIndex = CursorUtil.columnIndex(cursor, "streamType");
                    int categoryIdIndex = CursorUtil.columnIndex(cursor, "categoryId");
                    int epgChannelIdIndex = CursorUtil.columnIndex(cursor, "epgChannelId");
                    int tvgIdIndex = CursorUtil.columnIndex(cursor, "tvgId");
                    int tvgNameIndex = CursorUtil.columnIndex(cursor, "tvgName");
                    int sourceIdIndex = CursorUtil.columnIndex(cursor, "sourceId");
                    int numberIndex = CursorUtil.columnIndex(cursor, "number");
                    int isRadioIndex = CursorUtil.columnIndex(cursor, "isRadio");
                    int isFavoriteIndex = CursorUtil.columnIndex(cursor, "isFavorite");
                    int isAdultIndex = CursorUtil.columnIndex(cursor, "isAdult");
                    int isLockedIndex = CursorUtil.columnIndex(cursor, "isLocked");
                    int addedAtIndex = CursorUtil.columnIndex(cursor, "addedAt");
                    int updatedAtIndex = CursorUtil.columnIndex(cursor, "updatedAt");
                    int lastWatchedAtIndex = CursorUtil.columnIndex(cursor, "lastWatchedAt");
                    int countryIndex = CursorUtil.columnIndex(cursor, "country");
                    int languageIndex = CursorUtil.columnIndex(cursor, "language");
                    int resolutionIndex = CursorUtil.columnIndex(cursor, "resolution");
                    int bitrateIndex = CursorUtil.columnIndex(cursor, "bitrate");
                    int codecIndex = CursorUtil.columnIndex(cursor, "codec");
                    int aspectRatioIndex = CursorUtil.columnIndex(cursor, "aspectRatio");
                    int userAgentIndex = CursorUtil.columnIndex(cursor, "userAgent");
                    int refererIndex = CursorUtil.columnIndex(cursor, "referer");
                    int customHeadersIndex = CursorUtil.columnIndex(cursor, "customHeaders");
                    ArrayList list = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String id = cursor.getString(idIndex);
                        String streamId = cursor.getString(streamIdIndex);
                        String name = cursor.getString(nameIndex);
                        String logoUrl = cursor.isNull(logoUrlIndex) ? null : cursor.getString(logoUrlIndex);
                        String streamUrl = cursor.getString(streamUrlIndex);
                        String streamType = cursor.getString(streamTypeIndex);
                        String categoryId = cursor.isNull(categoryIdIndex) ? null : cursor.getString(categoryIdIndex);
                        String epgChannelId = cursor.isNull(epgChannelIdIndex) ? null : cursor.getString(epgChannelIdIndex);
                        String tvgId = cursor.isNull(tvgIdIndex) ? null : cursor.getString(tvgIdIndex);
                        String tvgName = cursor.isNull(tvgNameIndex) ? null : cursor.getString(tvgNameIndex);
                        String sourceId = cursor.getString(sourceIdIndex);
                        Integer number = cursor.isNull(numberIndex) ? null : Integer.valueOf(cursor.getInt(numberIndex));
                        int radioFlag = cursor.getInt(isRadioIndex);
                        boolean isRadio = true;
                        if (radioFlag == 0) {
                            isRadio = false;
                        }
                        list.add(new ChannelEntity(id, streamId, name, logoUrl, streamUrl, streamType, categoryId, epgChannelId, tvgId, tvgName, sourceId, number, isRadio, cursor.getInt(isFavoriteIndex) != 0, cursor.getInt(isAdultIndex) != 0, cursor.getInt(isLockedIndex) != 0, cursor.getLong(addedAtIndex), cursor.getLong(updatedAtIndex), cursor.isNull(lastWatchedAtIndex) ? null : Long.valueOf(cursor.getLong(lastWatchedAtIndex)), cursor.isNull(countryIndex) ? null : cursor.getString(countryIndex), cursor.isNull(languageIndex) ? null : cursor.getString(languageIndex), cursor.isNull(resolutionIndex) ? null : cursor.getString(resolutionIndex), cursor.isNull(bitrateIndex) ? null : Integer.valueOf(cursor.getInt(bitrateIndex)), cursor.isNull(codecIndex) ? null : cursor.getString(codecIndex), cursor.isNull(aspectRatioIndex) ? null : cursor.getString(aspectRatioIndex), cursor.isNull(userAgentIndex) ? null : cursor.getString(userAgentIndex), cursor.isNull(refererIndex) ? null : cursor.getString(refererIndex), cursor.isNull(customHeadersIndex) ? null : cursor.getString(customHeadersIndex)));
                    }
                    return list;
                } finally {
                    cursor.close();
                }
            }
            // Kind 6 reads columns by position rather than by name. Column 0 must be the string
            // and column 1 the int, so the query's select list has to keep that order.
            case 6: {
                Cursor cursor = DbUtil.query((CyriTixDatabase_Impl) this.database.db, this.query, false);
                try {
                    ArrayList list = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        list.add(new GroupChannelCount(cursor.getString(0), cursor.getInt(1)));
                    }
                    return list;
                } finally {
                    cursor.close();
                }
            }
            // Kind 7 turns the first column of the first row into a Boolean. An empty result
            // yields FALSE, and a stored value of 3 yields TRUE.
            case 7: {
                CyriTixDatabase_Impl db = (CyriTixDatabase_Impl) this.database.db;
                RoomSqlQuery statement = this.query;
                Cursor cursor = DbUtil.query(db, statement, false);
                try {
                    Boolean result = cursor.moveToFirst() ? Boolean.valueOf(cursor.getInt(0) != 0) : Boolean.FALSE;
                    // On success the cursor is closed and the statement released before returning.
                    // The catch below repeats both steps on failure, which has the same effect as
                    // a finally block.
                    cursor.close();
                    statement.release();
                    return result;
                } catch (Throwable th) {
                    cursor.close();
                    statement.release();
                    // The caught throwable is rethrown unchanged after cleanup, so callers still
                    // see the failure.
                    throw th;
                }
            }
            // Kind 8 collects column 0 of each row as a string. A NULL in that column is stored as
            // whatever getString returns, because no null check is made.
            case 8: {
                Cursor cursor = DbUtil.query((CyriTixDatabase_Impl) this.database.db, this.query, false);
                try {
                    ArrayList list = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        list.add(cursor.getString(0));
                    }
                    return list;
                } finally {
                    cursor.close();
                }
            }
            // Kind 9 does the same single-column read as kind 8, with its release also left to
            // finalize.
            case 9: {
                Cursor cursor = DbUtil.query((CyriTixDatabase_Impl) this.database.db, this.query, false);
                try {
                    ArrayList list = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        list.add(cursor.getString(0));
                    }
                    return list;
                } finally {
                    cursor.close();
                }
            }
            // Any kind outside 0 to 9 maps rows to GroupChannelEntity and releases the statement
            // when done.
            default: {
                CyriTixDatabase_Impl db = (CyriTixDatabase_Impl) this.database.db;
                RoomSqlQuery statement = this.query;
                Cursor cursor = DbUtil.query(db, statement, false);
                try {
                    int groupIdIndex = CursorUtil.columnIndex(cursor, "groupId");
                    int channelIdIndex = CursorUtil.columnIndex(cursor, "channelId");
                    int addedAtIndex = CursorUtil.columnIndex(cursor, "addedAt");
                    int orderIndex = CursorUtil.columnIndex(cursor, "order");
                    ArrayList list = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // The constructor takes order and addedAt before groupId and channelId,
                        // which is a different order from the column lookups above.
                        list.add(new GroupChannelEntity(cursor.getInt(orderIndex), cursor.getLong(addedAtIndex), cursor.getString(groupIdIndex), cursor.getString(channelIdIndex)));
                    }
                    return list;
                } finally {
                    cursor.close();
                    statement.release();
                }
            }
        }
    }

    /**
     * Releases the query only for the kinds whose branch in call does not release it. This keeps
     * the release count at one for each kind.
     */
    public void finalize() throws Throwable {
        switch (this.kind) {
            case 0:
                this.query.release();
                return;
            case 4:
                this.query.release();
                return;
            case 5:
                this.query.release();
                return;
            case 6:
                this.query.release();
                return;
            case 8:
                this.query.release();
                return;
            case 9:
                this.query.release();
                return;
            default:
                // Kinds 1, 2, 3, 7 and the default branch already released the query in call, so
                // here they only defer to Object.finalize.
                super.finalize();
                return;
        }
    }
}
