/*
 * Turns the result of one prepared query into EpgProgram objects inside a Callable, so the read
 * runs wherever the caller submits it. The constructor stores the database holder, the query and
 * an int kind, and call() opens a cursor through DbUtil on the holder's database. It looks up each
 * column's index by name once, then maps either every row into a list or only the first row into
 * one object. Every branch closes its cursor in a finally block, and kind also decides when the
 * query is released, which ties call() to finalize(). All branches read the same nineteen columns.
 */
package app.core;

import android.database.Cursor;

import com.cyritix.core.database.CyriTixDatabase_Impl;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Runs one prepared Room query against the CyriTix database and maps each row to an EpgProgram.
 * The kind value picks the result shape and who releases the query: 0, 3 and any other value
 * return a list, while 1 and 2 return one program or null.
 */
public final class ProgramQueryCallable implements Callable {
    /**
     * Selects both the branch in call() and whether finalize() releases the query. It is final, so
     * the choice made at construction holds for the object's whole life. Only 0, 1, 2 and 3 have
     * their own branches, and every other int, negative ones included, takes the default list
     * branch.
     */
    public final int kind;
    /**
     * Supplies the database through its database field. call() reads that field afresh on each
     * call and casts it to the database implementation class before querying.
     */
    public final ClientCache holder;
    /**
     * Shared between call() and finalize(). Kinds 1, 2, 3 and the default release it at the end of
     * call(), and for kind 0 only finalize() does.
     */
    public final RoomSqlQuery query;

    /**
     * Stores the three arguments without checking them, so a null holder or query shows up only
     * later, when call() or finalize() dereferences it.
     */
    public ProgramQueryCallable(ClientCache h, RoomSqlQuery q, int kind) {
        this.kind = kind;
        this.holder = h;
        this.query = q;
    }

    /**
     * Returns a raw Object, so callers must cast by kind: a list of EpgProgram for 0, 3 and the
     * default, or an EpgProgram or null for 1 and 2. Each call opens a fresh cursor and closes it
     * before returning, so the returned programs do not depend on the cursor staying open.
     */
    @Override
    public final Object call() {
        Object obj;
        EpgProgram epgProgram;
        String language;
        // Each case is self-contained and returns from inside its try block, so no case falls
        // through to the next.
        switch (kind) {
            case (0):
                // The query is released in finalize() for this kind, not after the read
                Cursor c = DbUtil.queryCursor((CyriTixDatabase_Impl) this.holder.database, this.query, false);
                try {
                    // Column positions are looked up by name once, before any row is read, and the
                    // per-row reads below use only these indexes. Renaming a column in the query
                    // without changing the matching name here breaks the mapping for that field.
                    int idIdx = CursorUtil.columnIndex(c, "id");
                    int channelIdIdx = CursorUtil.columnIndex(c, "channelId");
                    int epgChIdIdx = CursorUtil.columnIndex(c, "epgChannelId");
                    int titleIdx = CursorUtil.columnIndex(c, "title");
                    int descriptionIdx = CursorUtil.columnIndex(c, "description");
                    int startTimeIdx = CursorUtil.columnIndex(c, "startTime");
                    int endTimeIdx = CursorUtil.columnIndex(c, "endTime");
                    int categoryIdx = CursorUtil.columnIndex(c, "category");
                    int ratingIdx = CursorUtil.columnIndex(c, "rating");
                    int directorIdx = CursorUtil.columnIndex(c, "director");
                    int castIdx = CursorUtil.columnIndex(c, "cast");
                    int yearIdx = CursorUtil.columnIndex(c, "year");
                    int episodeNumberIdx = CursorUtil.columnIndex(c, "episodeNumber");
                    int thumbnailUrlIdx = CursorUtil.columnIndex(c, "thumbnailUrl");
                    int contentHashIdx = CursorUtil.columnIndex(c, "contentHash");
                    int addedAtIdx = CursorUtil.columnIndex(c, "addedAt");
                    int translatedTitleIdx = CursorUtil.columnIndex(c, "translatedTitle");
                    int translatedDescIdx = CursorUtil.columnIndex(c, "translatedDescription");
                    int translatedLangIdx = CursorUtil.columnIndex(c, "translatedLanguage");
                    // The list is presized from the row count. With 3 rows it starts at capacity 3
                    // and ends holding 3 programs, and with no rows the caller gets an empty list,
                    // not null.
                    ArrayList programs = new ArrayList(c.getCount());
                    // A freshly opened cursor sits before the first row, so moveToNext() both
                    // advances and reports whether a row exists, and the body runs once per row.
                    while (c.moveToNext()) {
                        // id, channelId, epgChannelId, title, startTime, endTime and addedAt are
                        // read with no isNull check, unlike the other twelve columns, so the
                        // mapping expects them to hold values in each row.
                        String id = c.getString(idIdx);
                        String channelId = c.getString(channelIdIdx);
                        String epgChannelId = c.getString(epgChIdIdx);
                        String title = c.getString(titleIdx);
                        // Nullable text columns go through isNull() first, so a NULL in the
                        // database becomes a null field on the program.
                        String description = c.isNull(descriptionIdx) ? null : c.getString(descriptionIdx);
                        long startTime = c.getLong(startTimeIdx);
                        long endTime = c.getLong(endTimeIdx);
                        // year is the only numeric column read with a null check. It is boxed so
                        // that NULL maps to null instead of a number, while a stored 7 becomes
                        // Integer 7.
                        Integer year = c.isNull(yearIdx) ? null : Integer.valueOf(c.getInt(yearIdx));
                        String thumbnailUrl = c.isNull(thumbnailUrlIdx) ? null : c.getString(thumbnailUrlIdx);
                        String contentHash = c.isNull(contentHashIdx) ? null : c.getString(contentHashIdx);
                        long addedAt = c.getLong(addedAtIdx);
                        String translatedTitle = c.isNull(translatedTitleIdx) ? null : c.getString(translatedTitleIdx);
                        String translatedDescription = c.isNull(translatedDescIdx) ? null : c.getString(translatedDescIdx);
                        // EpgProgram takes nineteen positional arguments in this order: id,
                        // channelId, epgChannelId, title, description, start, end, category,
                        // rating, director, cast, year, episode number, thumbnail, hash, addedAt,
                        // then the three translated fields. Most neighbours are Strings, so
                        // swapping two of them would still compile and quietly put values in the
                        // wrong fields.
                        programs.add(new EpgProgram(id, channelId, epgChannelId, title, description, startTime, endTime, c.isNull(categoryIdx) ? null : c.getString(categoryIdx), c.isNull(ratingIdx) ? null : c.getString(ratingIdx), c.isNull(directorIdx) ? null : c.getString(directorIdx), c.isNull(castIdx) ? null : c.getString(castIdx), year, c.isNull(episodeNumberIdx) ? null : c.getString(episodeNumberIdx), thumbnailUrl, contentHash, addedAt, translatedTitle, translatedDescription, c.isNull(translatedLangIdx) ? null : c.getString(translatedLangIdx)));
                    }
                    // The finally block runs after the list is built but before the caller
                    // receives it, so the cursor is already closed when the list is used.
                    return programs;
                } finally {
                    // Only the cursor is closed here. The query stays unreleased, so a later
                    // call() on the same object can still use it, until finalize() releases it.
                    c.close();
                }
            case (1):
                // holder.database must be a CyriTixDatabase_Impl. Any other type fails with
                // ClassCastException before the query runs.
                Cursor c1 = DbUtil.queryCursor((CyriTixDatabase_Impl) this.holder.database, this.query, false);
                try {
                    int idIdx = CursorUtil.columnIndex(c1, "id");
                    int channelIdIdx = CursorUtil.columnIndex(c1, "channelId");
                    int epgChIdIdx = CursorUtil.columnIndex(c1, "epgChannelId");
                    int titleIdx = CursorUtil.columnIndex(c1, "title");
                    int descriptionIdx = CursorUtil.columnIndex(c1, "description");
                    int startTimeIdx = CursorUtil.columnIndex(c1, "startTime");
                    int endTimeIdx = CursorUtil.columnIndex(c1, "endTime");
                    int categoryIdx = CursorUtil.columnIndex(c1, "category");
                    int ratingIdx = CursorUtil.columnIndex(c1, "rating");
                    int directorIdx = CursorUtil.columnIndex(c1, "director");
                    int castIdx = CursorUtil.columnIndex(c1, "cast");
                    int yearIdx = CursorUtil.columnIndex(c1, "year");
                    int episodeNumberIdx = CursorUtil.columnIndex(c1, "episodeNumber");
                    int thumbnailUrlIdx = CursorUtil.columnIndex(c1, "thumbnailUrl");
                    int contentHashIdx = CursorUtil.columnIndex(c1, "contentHash");
                    int addedAtIdx = CursorUtil.columnIndex(c1, "addedAt");
                    int translatedTitleIdx = CursorUtil.columnIndex(c1, "translatedTitle");
                    int translatedDescIdx = CursorUtil.columnIndex(c1, "translatedDescription");
                    int translatedLangIdx = CursorUtil.columnIndex(c1, "translatedLanguage");
                    // moveToFirst() is false on an empty result, which leads to the null return.
                    // When the query yields several rows, only the first is mapped: with 4 rows,
                    // the program is built from row one and the other three are ignored.
                    if (c1.moveToFirst()) {
                        String id = c1.getString(idIdx);
                        String channelId = c1.getString(channelIdIdx);
                        String epgChannelId = c1.getString(epgChIdIdx);
                        String title = c1.getString(titleIdx);
                        String description = c1.isNull(descriptionIdx) ? null : c1.getString(descriptionIdx);
                        long startTime = c1.getLong(startTimeIdx);
                        long endTime = c1.getLong(endTimeIdx);
                        String category = c1.isNull(categoryIdx) ? null : c1.getString(categoryIdx);
                        String rating = c1.isNull(ratingIdx) ? null : c1.getString(ratingIdx);
                        String director = c1.isNull(directorIdx) ? null : c1.getString(directorIdx);
                        String cast = c1.isNull(castIdx) ? null : c1.getString(castIdx);
                        Integer year = c1.isNull(yearIdx) ? null : Integer.valueOf(c1.getInt(yearIdx));
                        String episodeNumber = c1.isNull(episodeNumberIdx) ? null : c1.getString(episodeNumberIdx);
                        String thumbnailUrl = c1.isNull(thumbnailUrlIdx) ? null : c1.getString(thumbnailUrlIdx);
                        String contentHash = c1.isNull(contentHashIdx) ? null : c1.getString(contentHashIdx);
                        long addedAtValue = c1.getLong(addedAtIdx);
                        long addedAt = addedAtValue;
                        String translatedTitle = c1.isNull(translatedTitleIdx) ? null : c1.getString(translatedTitleIdx);
                        String translatedDescription = c1.isNull(translatedDescIdx) ? null : c1.getString(translatedDescIdx);
                        if (c1.isNull(translatedLangIdx)) {
                            language = null;
                        } else {
                            language = c1.getString(translatedLangIdx);
                        }
                        epgProgram = new EpgProgram(id, channelId, epgChannelId, title, description, startTime, endTime, category, rating, director, cast, year, episodeNumber, thumbnailUrl, contentHash, addedAt, translatedTitle, translatedDescription, language);
                    } else {
                        epgProgram = null;
                    }
                    // The return value is fixed here, inside try, and the close and release in the
                    // finally block run after that.
                    return epgProgram;
                } finally {
                    // The cursor is closed before the query is released, both on the normal path
                    // and when a read throws. After this the query has been released, so a second
                    // call() on this object would run a released query.
                    c1.close();
                    this.query.release();
                }
            case (2):
                // Kind 2 follows the same steps as kind 1 and returns the same shape. The two
                // differ only in local names and in how the constructor arguments are laid out, so
                // a change to one should be mirrored in the other.
                Cursor c2 = DbUtil.queryCursor((CyriTixDatabase_Impl) this.holder.database, this.query, false);
                try {
                    EpgProgram epg;
                    int idIdx = CursorUtil.columnIndex(c2, "id");
                    int channelIdIdx = CursorUtil.columnIndex(c2, "channelId");
                    int epgChIdIdx = CursorUtil.columnIndex(c2, "epgChannelId");
                    int titleIdx = CursorUtil.columnIndex(c2, "title");
                    int descriptionIdx = CursorUtil.columnIndex(c2, "description");
                    int startTimeIdx = CursorUtil.columnIndex(c2, "startTime");
                    int endTimeIdx = CursorUtil.columnIndex(c2, "endTime");
                    int categoryIdx = CursorUtil.columnIndex(c2, "category");
                    int ratingIdx = CursorUtil.columnIndex(c2, "rating");
                    int directorIdx = CursorUtil.columnIndex(c2, "director");
                    int castIdx = CursorUtil.columnIndex(c2, "cast");
                    int yearIdx = CursorUtil.columnIndex(c2, "year");
                    int episodeNumberIdx = CursorUtil.columnIndex(c2, "episodeNumber");
                    int thumbnailUrlIdx = CursorUtil.columnIndex(c2, "thumbnailUrl");
                    int contentHashIdx = CursorUtil.columnIndex(c2, "contentHash");
                    int addedAtIdx = CursorUtil.columnIndex(c2, "addedAt");
                    int translatedTitleIdx = CursorUtil.columnIndex(c2, "translatedTitle");
                    int translatedDescIdx = CursorUtil.columnIndex(c2, "translatedDescription");
                    int translatedLangIdx = CursorUtil.columnIndex(c2, "translatedLanguage");
                    // Same first-row rule as kind 1: an empty result gives null, and extra rows
                    // are skipped.
                    if (c2.moveToFirst()) {
                        String id = c2.getString(idIdx);
                        String channelId = c2.getString(channelIdIdx);
                        String epgChannelId = c2.getString(epgChIdIdx);
                        String title = c2.getString(titleIdx);
                        String description = c2.isNull(descriptionIdx) ? null : c2.getString(descriptionIdx);
                        long startTime = c2.getLong(startTimeIdx);
                        long endTime = c2.getLong(endTimeIdx);
                        String category = c2.isNull(categoryIdx) ? null : c2.getString(categoryIdx);
                        String rating = c2.isNull(ratingIdx) ? null : c2.getString(ratingIdx);
                        String director = c2.isNull(directorIdx) ? null : c2.getString(directorIdx);
                        String cast = c2.isNull(castIdx) ? null : c2.getString(castIdx);
                        // num holds the year column as a boxed Integer, null when the column is
                        // NULL.
                        Integer num = c2.isNull(yearIdx) ? null : Integer.valueOf(c2.getInt(yearIdx));
                        String episodeNumber = c2.isNull(episodeNumberIdx) ? null : c2.getString(episodeNumberIdx);
                        String thumbnailUrl = c2.isNull(thumbnailUrlIdx) ? null : c2.getString(thumbnailUrlIdx);
                        String contentHash = c2.isNull(contentHashIdx) ? null : c2.getString(contentHashIdx);
                        // addedAt and the three translated fields are read inline as arguments.
                        // Java evaluates arguments left to right, so every read happens while the
                        // cursor is still on the first row, before the finally block closes it.
                        epg = new EpgProgram(id, channelId, epgChannelId, title, description, startTime, endTime, category, rating, director, cast, num, episodeNumber, thumbnailUrl, contentHash, c2.getLong(addedAtIdx), c2.isNull(translatedTitleIdx) ? null : c2.getString(translatedTitleIdx), c2.isNull(translatedDescIdx) ? null : c2.getString(translatedDescIdx), c2.isNull(translatedLangIdx) ? null : c2.getString(translatedLangIdx));
                    } else {
                        epg = null;
                    }
                    // obj is a local shared by kinds 2, 3 and the default, and only carries the
                    // value to the return.
                    obj = epg;
                    return obj;
                } finally {
                    c2.close();
                    this.query.release();
                }
            case (3):
                // Kind 3 repeats kind 0's row loop, but unlike kind 0 it releases the query in its
                // own finally block, so finalize() adds nothing for it.
                Cursor c3 = DbUtil.queryCursor((CyriTixDatabase_Impl) this.holder.database, this.query, false);
                try {
                    int idIdx2 = CursorUtil.columnIndex(c3, "id");
                    int channelIdIdx2 = CursorUtil.columnIndex(c3, "channelId");
                    int epgChIdIdx2 = CursorUtil.columnIndex(c3, "epgChannelId");
                    int titleIdx2 = CursorUtil.columnIndex(c3, "title");
                    int descriptionIdx2 = CursorUtil.columnIndex(c3, "description");
                    int startTimeIdx2 = CursorUtil.columnIndex(c3, "startTime");
                    int endTimeIdx2 = CursorUtil.columnIndex(c3, "endTime");
                    int categoryIdx2 = CursorUtil.columnIndex(c3, "category");
                    int ratingIdx2 = CursorUtil.columnIndex(c3, "rating");
                    int directorIdx2 = CursorUtil.columnIndex(c3, "director");
                    int castIdx2 = CursorUtil.columnIndex(c3, "cast");
                    int yearIdx2 = CursorUtil.columnIndex(c3, "year");
                    int episodeNumberIdx2 = CursorUtil.columnIndex(c3, "episodeNumber");
                    int thumbnailUrlIdx2 = CursorUtil.columnIndex(c3, "thumbnailUrl");
                    int contentHashIdx3 = CursorUtil.columnIndex(c3, "contentHash");
                    int addedAtIdx2 = CursorUtil.columnIndex(c3, "addedAt");
                    int translatedTitleIdx2 = CursorUtil.columnIndex(c3, "translatedTitle");
                    int translatedDescIdx2 = CursorUtil.columnIndex(c3, "translatedDescription");
                    int translatedLangIdx2 = CursorUtil.columnIndex(c3, "translatedLanguage");
                    // Same presizing as kind 0: an empty result still yields an empty list, not
                    // null.
                    ArrayList result = new ArrayList(c3.getCount());
                    while (c3.moveToNext()) {
                        String id2 = c3.getString(idIdx2);
                        String channelId2 = c3.getString(channelIdIdx2);
                        String epgChannelId2 = c3.getString(epgChIdIdx2);
                        String title2 = c3.getString(titleIdx2);
                        String description2 = c3.isNull(descriptionIdx2) ? null : c3.getString(descriptionIdx2);
                        long startTime2 = c3.getLong(startTimeIdx2);
                        long endTime2 = c3.getLong(endTimeIdx2);
                        String category2 = c3.isNull(categoryIdx2) ? null : c3.getString(categoryIdx2);
                        String rating2 = c3.isNull(ratingIdx2) ? null : c3.getString(ratingIdx2);
                        String director2 = c3.isNull(directorIdx2) ? null : c3.getString(directorIdx2);
                        String cast2 = c3.isNull(castIdx2) ? null : c3.getString(castIdx2);
                        Integer num2 = c3.isNull(yearIdx2) ? null : Integer.valueOf(c3.getInt(yearIdx2));
                        String episodeNumber2 = c3.isNull(episodeNumberIdx2) ? null : c3.getString(episodeNumberIdx2);
                        String thumbnailUrl2 = c3.isNull(thumbnailUrlIdx2) ? null : c3.getString(thumbnailUrlIdx2);
                        String contentHash = c3.isNull(contentHashIdx3) ? null : c3.getString(contentHashIdx3);
                        // contentHash here comes from contentHashIdx3, the one index in this
                        // branch not suffixed 2. It still points at the contentHash column of c3.
                        result.add(new EpgProgram(id2, channelId2, epgChannelId2, title2, description2, startTime2, endTime2, category2, rating2, director2, cast2, num2, episodeNumber2, thumbnailUrl2, contentHash, c3.getLong(addedAtIdx2), c3.isNull(translatedTitleIdx2) ? null : c3.getString(translatedTitleIdx2), c3.isNull(translatedDescIdx2) ? null : c3.getString(translatedDescIdx2), c3.isNull(translatedLangIdx2) ? null : c3.getString(translatedLangIdx2)));
                    }
                    obj = result;
                    return obj;
                } finally {
                    // Close and release run in this order whether the loop finishes or a read
                    // throws, so no cursor from this branch outlives the call.
                    c3.close();
                    this.query.release();
                }
            default:
                // Any kind other than 0 to 3 lands here. It behaves like kind 3: it returns a list
                // and releases the query once the cursor is closed.
                Cursor c4 = DbUtil.queryCursor((CyriTixDatabase_Impl) this.holder.database, this.query, false);
                try {
                    int idIdx3 = CursorUtil.columnIndex(c4, "id");
                    int channelIdIdx3 = CursorUtil.columnIndex(c4, "channelId");
                    int epgChIdIdx3 = CursorUtil.columnIndex(c4, "epgChannelId");
                    int titleIdx3 = CursorUtil.columnIndex(c4, "title");
                    int descriptionIdx3 = CursorUtil.columnIndex(c4, "description");
                    int startTimeIdx3 = CursorUtil.columnIndex(c4, "startTime");
                    int endTimeIdx3 = CursorUtil.columnIndex(c4, "endTime");
                    int categoryIdx3 = CursorUtil.columnIndex(c4, "category");
                    int ratingIdx3 = CursorUtil.columnIndex(c4, "rating");
                    int directorIdx3 = CursorUtil.columnIndex(c4, "director");
                    int castIdx3 = CursorUtil.columnIndex(c4, "cast");
                    int yearIdx3 = CursorUtil.columnIndex(c4, "year");
                    int episodeNumberIdx3 = CursorUtil.columnIndex(c4, "episodeNumber");
                    int thumbnailUrlIdx3 = CursorUtil.columnIndex(c4, "thumbnailUrl");
                    int contentHashIdx4 = CursorUtil.columnIndex(c4, "contentHash");
                    int addedAtIdx3 = CursorUtil.columnIndex(c4, "addedAt");
                    int translatedTitleIdx3 = CursorUtil.columnIndex(c4, "translatedTitle");
                    int translatedDescIdx3 = CursorUtil.columnIndex(c4, "translatedDescription");
                    int translatedLangIdx3 = CursorUtil.columnIndex(c4, "translatedLanguage");
                    // A result of 5 rows gives an ArrayList of capacity 5 that ends up holding 5
                    // programs.
                    ArrayList result2 = new ArrayList(c4.getCount());
                    while (c4.moveToNext()) {
                        String id3 = c4.getString(idIdx3);
                        String channelId3 = c4.getString(channelIdIdx3);
                        String epgChannelId3 = c4.getString(epgChIdIdx3);
                        String title3 = c4.getString(titleIdx3);
                        String description3 = c4.isNull(descriptionIdx3) ? null : c4.getString(descriptionIdx3);
                        long startTime3 = c4.getLong(startTimeIdx3);
                        long endTime3 = c4.getLong(endTimeIdx3);
                        String category3 = c4.isNull(categoryIdx3) ? null : c4.getString(categoryIdx3);
                        String rating3 = c4.isNull(ratingIdx3) ? null : c4.getString(ratingIdx3);
                        String director3 = c4.isNull(directorIdx3) ? null : c4.getString(directorIdx3);
                        String cast3 = c4.isNull(castIdx3) ? null : c4.getString(castIdx3);
                        Integer num3 = c4.isNull(yearIdx3) ? null : Integer.valueOf(c4.getInt(yearIdx3));
                        String episodeNumber3 = c4.isNull(episodeNumberIdx3) ? null : c4.getString(episodeNumberIdx3);
                        String thumbnailUrl3 = c4.isNull(thumbnailUrlIdx3) ? null : c4.getString(thumbnailUrlIdx3);
                        String contentHash2 = c4.isNull(contentHashIdx4) ? null : c4.getString(contentHashIdx4);
                        // Programs are appended as their rows are read, so list order matches
                        // cursor order.
                        result2.add(new EpgProgram(id3, channelId3, epgChannelId3, title3, description3, startTime3, endTime3, category3, rating3, director3, cast3, num3, episodeNumber3, thumbnailUrl3, contentHash2, c4.getLong(addedAtIdx3), c4.isNull(translatedTitleIdx3) ? null : c4.getString(translatedTitleIdx3), c4.isNull(translatedDescIdx3) ? null : c4.getString(translatedDescIdx3), c4.isNull(translatedLangIdx3) ? null : c4.getString(translatedLangIdx3)));
                    }
                    obj = result2;
                    return obj;
                } finally {
                    c4.close();
                    this.query.release();
                }
        }
    }

    /**
     * The garbage collector calls this at an unspecified time, or not at all, so for kind 0 the
     * query's release waits on this object being collected. Other kinds have already released the
     * query in call() and only pass on to Object.finalize().
     */
    @Override
    public void finalize() throws Throwable {
        switch (this.kind) {
            case 0:
                // Kind 0's call() never releases the query, so this is the one place it happens
                // for that kind.
                this.query.release();
                return;
            default:
                super.finalize();
                return;
        }
    }
}
