/*
 * Runs one prepared query against the DAO's database and turns the cursor rows into category,
 * channel or movie entities, plain strings, integer counts or key/count pairs, with queryId
 * picking the conversion. call() switches on queryId and either maps rows inline or hands off to
 * one of the private read helpers. Every branch opens a cursor with DbUtil.query on dao.database,
 * looks up any named columns once, walks the rows and closes the cursor in a finally block. List
 * branches return an ArrayList that is empty when there are no rows, single-row branches return
 * the first row's entity or null, and count branches return the first column of the first row or
 * 0. Some ids release the query in that same finally block and the rest release it in finalize, so
 * the two switch statements must list complementary ids.
 */
package app.core;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/** Runs the DAO query selected by queryId and maps its rows to entities. */
public final class QueryCallable implements Callable {
   /**
    * Decides both which branch of call() runs and whether finalize releases the query. Ids 0
    * through 28 have their own cases in call(); any other value, negatives included, falls to the
    * default movie-list branch, which releases the query itself.
    */
   public final int queryId;

   /**
    * Only its database field is read. Every branch passes it to DbUtil.query together with query.
    */
   public final CyriTixDao dao;

   /**
    * The single query that every branch executes. It is never reassigned, so repeated calls on one
    * instance run the same object. The code releases it in exactly one place per id: either in the
    * branch's finally block, after the cursor is closed, or in finalize.
    */
   public final RoomSqlQuery query;

   /**
    * Stores the three values without any checks. The chosen queryId fixes both the result type of
    * call() and where the query is released. It must therefore match the columns the query
    * produces, because each branch reads them by fixed names or, for the string and count cases,
    * by fixed positions.
    */
   public QueryCallable(CyriTixDao dao, RoomSqlQuery query, int queryId) {
      this.queryId = queryId;
      this.dao = dao;
      this.query = query;
   }

   /**
    * Serves id 8: it maps every row to a ChannelEntity and returns the whole list, leaving the
    * query for finalize to release. The same 28-column channel mapping is repeated in
    * readChannelListFromQuery, readChannelListDirect, readFirstChannel, readChannelListLive,
    * readChannelListSorted, readChannelListFiltered and readChannelListCached; they differ only in
    * whether they keep one row or all rows and in whether they release the query.
    */
   private final Object readChannelList() {
      // The cursor is opened before the try begins, so if DbUtil.query throws, there is nothing to
      // close here. For id 8 the query is still released by finalize.
      Cursor cursor = DbUtil.query(this.dao.database, this.query, false);
      ArrayList list;
      try {
         // Each column position is resolved by name once, before the loop, so each row is read by
         // integer index. The mapping therefore depends on the column names the query returns, not
         // on their order.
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
         // Presizing to the row count avoids regrowth while adding. With zero rows the loop body
         // never runs and an empty list is returned, never null.
         list = new ArrayList(cursor.getCount());
         // A new cursor sits before its first row, so moveToNext lands on row 0 first and returns
         // false once the last row has been read. For example, a three-row result gives exactly
         // three iterations and three list entries.
         while(cursor.moveToNext()) {
            // id, streamId, name, streamUrl, streamType and sourceId are read without an isNull
            // test, unlike the optional text columns. They reach the entity as whatever getString
            // returns.
            String id = cursor.getString(idIndex);
            String streamId = cursor.getString(streamIdIndex);
            String name = cursor.getString(nameIndex);
            // Optional text columns test isNull first, so a stored SQL NULL reaches the entity as
            // a Java null rather than depending on what getString yields for NULL.
            String logoUrl = cursor.isNull(logoUrlIndex) ? null : cursor.getString(logoUrlIndex);
            String streamUrl = cursor.getString(streamUrlIndex);
            String streamType = cursor.getString(streamTypeIndex);
            String categoryId = cursor.isNull(categoryIdIndex) ? null : cursor.getString(categoryIdIndex);
            String epgChannelId = cursor.isNull(epgChannelIdIndex) ? null : cursor.getString(epgChannelIdIndex);
            String tvgId = cursor.isNull(tvgIdIndex) ? null : cursor.getString(tvgIdIndex);
            String tvgName = cursor.isNull(tvgNameIndex) ? null : cursor.getString(tvgNameIndex);
            String sourceId = cursor.getString(sourceIdIndex);
            // Boxed as Integer so that a missing channel number stays null. A primitive int from
            // getInt alone could not tell NULL apart from a stored 0.
            Integer number = cursor.isNull(numberIndex) ? null : Integer.valueOf(cursor.getInt(numberIndex));
            // The four flags are stored as integers, and any nonzero value counts as true: 1 and 2
            // both give true, 0 gives false. None of them is checked for NULL, so these columns
            // are read as always present.
            boolean isRadio = cursor.getInt(isRadioIndex) != 0;
            boolean isFavorite = cursor.getInt(isFavoriteIndex) != 0;
            boolean isAdult = cursor.getInt(isAdultIndex) != 0;
            boolean isLocked = cursor.getInt(isLockedIndex) != 0;
            // addedAt and updatedAt go into primitive longs without a null test, so a NULL in
            // either column cannot come through as null. Only lastWatchedAt is kept nullable.
            long addedAt = cursor.getLong(addedAtIndex);
            long updatedAt = cursor.getLong(updatedAtIndex);
            Long lastWatchedAt = cursor.isNull(lastWatchedAtIndex) ? null : Long.valueOf(cursor.getLong(lastWatchedAtIndex));
            String country = cursor.isNull(countryIndex) ? null : cursor.getString(countryIndex);
            String language = cursor.isNull(languageIndex) ? null : cursor.getString(languageIndex);
            String resolution = cursor.isNull(resolutionIndex) ? null : cursor.getString(resolutionIndex);
            Integer bitrate = cursor.isNull(bitrateIndex) ? null : Integer.valueOf(cursor.getInt(bitrateIndex));
            String codec = cursor.isNull(codecIndex) ? null : cursor.getString(codecIndex);
            String aspectRatio = cursor.isNull(aspectRatioIndex) ? null : cursor.getString(aspectRatioIndex);
            String userAgent = cursor.isNull(userAgentIndex) ? null : cursor.getString(userAgentIndex);
            String referer = cursor.isNull(refererIndex) ? null : cursor.getString(refererIndex);
            String customHeaders = cursor.isNull(customHeadersIndex) ? null : cursor.getString(customHeadersIndex);
            // ChannelEntity takes its 28 arguments by position, in the same order as the index
            // lookups above. Adding or reordering a column means changing the lookup, the read and
            // this argument list together, in every channel reader.
            list.add(new ChannelEntity(id, streamId, name, logoUrl, streamUrl, streamType, categoryId, epgChannelId, tvgId, tvgName, sourceId, number, isRadio, isFavorite, isAdult, isLocked, addedAt, updatedAt, lastWatchedAt, country, language, resolution, bitrate, codec, aspectRatio, userAgent, referer, customHeaders));
         }
      }
      finally {
         // Closing in finally releases the cursor even when a read or the entity constructor
         // throws. The query is not released here; id 8 leaves that to finalize.
         cursor.close();
      }

      return list;
   }

   /**
    * Serves id 9 with exactly the same row mapping as readChannelList. It also keeps the query
    * unreleased, so finalize must cover id 9.
    */
   private final Object readChannelListFromQuery() {
      Cursor cursor = DbUtil.query(this.dao.database, this.query, false);
      ArrayList list;
      try {
         // These indexes belong to this cursor only. They are looked up again on every call and
         // never stored on the instance, because each call opens a fresh cursor.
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
         // Sized from getCount, so an empty result returns an empty list. A single matching row
         // gives a one-element list.
         list = new ArrayList(cursor.getCount());
         // Every row becomes one ChannelEntity in cursor order, so the list keeps whatever
         // ordering the query applied.
         while(cursor.moveToNext()) {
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
            // number and bitrate are the two optional integer columns, and both are boxed so that
            // NULL stays distinct from 0.
            Integer number = cursor.isNull(numberIndex) ? null : Integer.valueOf(cursor.getInt(numberIndex));
            boolean isRadio = cursor.getInt(isRadioIndex) != 0;
            boolean isFavorite = cursor.getInt(isFavoriteIndex) != 0;
            boolean isAdult = cursor.getInt(isAdultIndex) != 0;
            boolean isLocked = cursor.getInt(isLockedIndex) != 0;
            long addedAt = cursor.getLong(addedAtIndex);
            long updatedAt = cursor.getLong(updatedAtIndex);
            Long lastWatchedAt = cursor.isNull(lastWatchedAtIndex) ? null : Long.valueOf(cursor.getLong(lastWatchedAtIndex));
            String country = cursor.isNull(countryIndex) ? null : cursor.getString(countryIndex);
            String language = cursor.isNull(languageIndex) ? null : cursor.getString(languageIndex);
            String resolution = cursor.isNull(resolutionIndex) ? null : cursor.getString(resolutionIndex);
            Integer bitrate = cursor.isNull(bitrateIndex) ? null : Integer.valueOf(cursor.getInt(bitrateIndex));
            String codec = cursor.isNull(codecIndex) ? null : cursor.getString(codecIndex);
            String aspectRatio = cursor.isNull(aspectRatioIndex) ? null : cursor.getString(aspectRatioIndex);
            String userAgent = cursor.isNull(userAgentIndex) ? null : cursor.getString(userAgentIndex);
            String referer = cursor.isNull(refererIndex) ? null : cursor.getString(refererIndex);
            String customHeaders = cursor.isNull(customHeadersIndex) ? null : cursor.getString(customHeadersIndex);
            // The argument order must match ChannelEntity's constructor exactly. Two String
            // columns swapped here would still compile, so a mismatch would only show up as wrong
            // field values.
            list.add(new ChannelEntity(id, streamId, name, logoUrl, streamUrl, streamType, categoryId, epgChannelId, tvgId, tvgName, sourceId, number, isRadio, isFavorite, isAdult, isLocked, addedAt, updatedAt, lastWatchedAt, country, language, resolution, bitrate, codec, aspectRatio, userAgent, referer, customHeaders));
         }
      }
      finally {
         // Only the cursor is closed. Release of the query for id 9 happens in finalize.
         cursor.close();
      }

      return list;
   }

   /**
    * Serves id 10. The mapping is identical to readChannelList, and release of the query is
    * likewise deferred to finalize.
    */
   private final Object readChannelListDirect() {
      // Runs the stored query again on every call, so each invocation reflects the database's
      // current contents.
      Cursor cursor = DbUtil.query(this.dao.database, this.query, false);
      ArrayList list;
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
         // An empty result skips the loop and returns an empty, presized list.
         list = new ArrayList(cursor.getCount());
         while(cursor.moveToNext()) {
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
            // Each flag is true whenever its stored integer is nonzero: 0 gives false, any other
            // value gives true.
            boolean isRadio = cursor.getInt(isRadioIndex) != 0;
            boolean isFavorite = cursor.getInt(isFavoriteIndex) != 0;
            boolean isAdult = cursor.getInt(isAdultIndex) != 0;
            boolean isLocked = cursor.getInt(isLockedIndex) != 0;
            long addedAt = cursor.getLong(addedAtIndex);
            long updatedAt = cursor.getLong(updatedAtIndex);
            Long lastWatchedAt = cursor.isNull(lastWatchedAtIndex) ? null : Long.valueOf(cursor.getLong(lastWatchedAtIndex));
            String country = cursor.isNull(countryIndex) ? null : cursor.getString(countryIndex);
            String language = cursor.isNull(languageIndex) ? null : cursor.getString(languageIndex);
            String resolution = cursor.isNull(resolutionIndex) ? null : cursor.getString(resolutionIndex);
            Integer bitrate = cursor.isNull(bitrateIndex) ? null : Integer.valueOf(cursor.getInt(bitrateIndex));
            String codec = cursor.isNull(codecIndex) ? null : cursor.getString(codecIndex);
            String aspectRatio = cursor.isNull(aspectRatioIndex) ? null : cursor.getString(aspectRatioIndex);
            String userAgent = cursor.isNull(userAgentIndex) ? null : cursor.getString(userAgentIndex);
            String referer = cursor.isNull(refererIndex) ? null : cursor.getString(refererIndex);
            String customHeaders = cursor.isNull(customHeadersIndex) ? null : cursor.getString(customHeadersIndex);
            // One entity is built per row in cursor order. None is skipped or deduplicated, so
            // duplicate rows from the query appear twice in the list.
            list.add(new ChannelEntity(id, streamId, name, logoUrl, streamUrl, streamType, categoryId, epgChannelId, tvgId, tvgName, sourceId, number, isRadio, isFavorite, isAdult, isLocked, addedAt, updatedAt, lastWatchedAt, country, language, resolution, bitrate, codec, aspectRatio, userAgent, referer, customHeaders));
         }
      }
      finally {
         // The cursor is closed whether the loop finished or threw. The query stays held for
         // finalize, which lists id 10.
         cursor.close();
      }

      return list;
   }

   /**
    * Serves id 11 and keeps a single row instead of a list. It uses the same 28-column mapping as
    * the channel list readers, returns null when nothing matches, and, unlike readChannelList,
    * releases the query itself.
    */
   private final Object readFirstChannel() {
      Cursor cursor = DbUtil.query(this.dao.database, this.query, false);
      Object result;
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
         // Starts as null so that an empty result is returned as null instead of as an entity.
         result = null;
         // moveToFirst returns false on an empty cursor. When several rows match, only the first
         // is mapped; for example, a three-row result yields row 0 and ignores rows 1 and 2.
         if(cursor.moveToFirst()) {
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
            boolean isRadio = cursor.getInt(isRadioIndex) != 0;
            boolean isFavorite = cursor.getInt(isFavoriteIndex) != 0;
            boolean isAdult = cursor.getInt(isAdultIndex) != 0;
            boolean isLocked = cursor.getInt(isLockedIndex) != 0;
            long addedAt = cursor.getLong(addedAtIndex);
            long updatedAt = cursor.getLong(updatedAtIndex);
            Long lastWatchedAt = cursor.isNull(lastWatchedAtIndex) ? null : Long.valueOf(cursor.getLong(lastWatchedAtIndex));
            String country = cursor.isNull(countryIndex) ? null : cursor.getString(countryIndex);
            String language = cursor.isNull(languageIndex) ? null : cursor.getString(languageIndex);
            String resolution = cursor.isNull(resolutionIndex) ? null : cursor.getString(resolutionIndex);
            Integer bitrate = cursor.isNull(bitrateIndex) ? null : Integer.valueOf(cursor.getInt(bitrateIndex));
            String codec = cursor.isNull(codecIndex) ? null : cursor.getString(codecIndex);
            String aspectRatio = cursor.isNull(aspectRatioIndex) ? null : cursor.getString(aspectRatioIndex);
            String userAgent = cursor.isNull(userAgentIndex) ? null : cursor.getString(userAgentIndex);
            String referer = cursor.isNull(refererIndex) ? null : cursor.getString(refererIndex);
            String customHeaders = cursor.isNull(customHeadersIndex) ? null : cursor.getString(customHeadersIndex);
            // The result is built with the same positional 28-argument order that the channel list
            // readers use.
            result = new ChannelEntity(id, streamId, name, logoUrl, streamUrl, streamType, categoryId, epgChannelId, tvgId, tvgName, sourceId, number, isRadio, isFavorite, isAdult, isLocked, addedAt, updatedAt, lastWatchedAt, country, language, resolution, bitrate, codec, aspectRatio, userAgent, referer, customHeaders);
         }
      }
      finally {
         // The cursor is closed first and the query released after it. Both steps run even when
         // mapping throws.
         cursor.close();
         // Because id 11 releases here, finalize must not list 11; otherwise the query would be
         // released a second time.
         this.query.release();
      }

      return result;
   }

   /**
    * Serves id 13 with the shared channel mapping. It does not release the query, so finalize
    * lists 13.
    */
   private final Object readChannelListLive() {
      Cursor cursor = DbUtil.query(this.dao.database, this.query, false);
      ArrayList list;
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
         // Sized to the row count; zero rows produce an empty list.
         list = new ArrayList(cursor.getCount());
         while(cursor.moveToNext()) {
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
            boolean isRadio = cursor.getInt(isRadioIndex) != 0;
            boolean isFavorite = cursor.getInt(isFavoriteIndex) != 0;
            boolean isAdult = cursor.getInt(isAdultIndex) != 0;
            boolean isLocked = cursor.getInt(isLockedIndex) != 0;
            long addedAt = cursor.getLong(addedAtIndex);
            long updatedAt = cursor.getLong(updatedAtIndex);
            // lastWatchedAt is boxed because it is the only nullable timestamp. addedAt and
            // updatedAt above are primitive and always read.
            Long lastWatchedAt = cursor.isNull(lastWatchedAtIndex) ? null : Long.valueOf(cursor.getLong(lastWatchedAtIndex));
            String country = cursor.isNull(countryIndex) ? null : cursor.getString(countryIndex);
            String language = cursor.isNull(languageIndex) ? null : cursor.getString(languageIndex);
            String resolution = cursor.isNull(resolutionIndex) ? null : cursor.getString(resolutionIndex);
            Integer bitrate = cursor.isNull(bitrateIndex) ? null : Integer.valueOf(cursor.getInt(bitrateIndex));
            String codec = cursor.isNull(codecIndex) ? null : cursor.getString(codecIndex);
            String aspectRatio = cursor.isNull(aspectRatioIndex) ? null : cursor.getString(aspectRatioIndex);
            String userAgent = cursor.isNull(userAgentIndex) ? null : cursor.getString(userAgentIndex);
            String referer = cursor.isNull(refererIndex) ? null : cursor.getString(refererIndex);
            String customHeaders = cursor.isNull(customHeadersIndex) ? null : cursor.getString(customHeadersIndex);
            list.add(new ChannelEntity(id, streamId, name, logoUrl, streamUrl, streamType, categoryId, epgChannelId, tvgId, tvgName, sourceId, number, isRadio, isFavorite, isAdult, isLocked, addedAt, updatedAt, lastWatchedAt, country, language, resolution, bitrate, codec, aspectRatio, userAgent, referer, customHeaders));
         }
      }
      finally {
         // Only the cursor is closed; release of the query is left to finalize.
         cursor.close();
      }

      return list;
   }

   /**
    * Serves id 14. The body repeats readChannelList exactly, and the query is released only in
    * finalize.
    */
   private final Object readChannelListSorted() {
      Cursor cursor = DbUtil.query(this.dao.database, this.query, false);
      ArrayList list;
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
         // With no rows the list stays empty and is still returned, never null.
         list = new ArrayList(cursor.getCount());
         while(cursor.moveToNext()) {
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
            boolean isRadio = cursor.getInt(isRadioIndex) != 0;
            boolean isFavorite = cursor.getInt(isFavoriteIndex) != 0;
            boolean isAdult = cursor.getInt(isAdultIndex) != 0;
            boolean isLocked = cursor.getInt(isLockedIndex) != 0;
            long addedAt = cursor.getLong(addedAtIndex);
            long updatedAt = cursor.getLong(updatedAtIndex);
            Long lastWatchedAt = cursor.isNull(lastWatchedAtIndex) ? null : Long.valueOf(cursor.getLong(lastWatchedAtIndex));
            String country = cursor.isNull(countryIndex) ? null : cursor.getString(countryIndex);
            String language = cursor.isNull(languageIndex) ? null : cursor.getString(languageIndex);
            String resolution = cursor.isNull(resolutionIndex) ? null : cursor.getString(resolutionIndex);
            Integer bitrate = cursor.isNull(bitrateIndex) ? null : Integer.valueOf(cursor.getInt(bitrateIndex));
            String codec = cursor.isNull(codecIndex) ? null : cursor.getString(codecIndex);
            String aspectRatio = cursor.isNull(aspectRatioIndex) ? null : cursor.getString(aspectRatioIndex);
            String userAgent = cursor.isNull(userAgentIndex) ? null : cursor.getString(userAgentIndex);
            String referer = cursor.isNull(refererIndex) ? null : cursor.getString(refererIndex);
            String customHeaders = cursor.isNull(customHeadersIndex) ? null : cursor.getString(customHeadersIndex);
            // The entity is created with the same 28 positional arguments as in every other
            // channel reader, which keeps their results interchangeable.
            list.add(new ChannelEntity(id, streamId, name, logoUrl, streamUrl, streamType, categoryId, epgChannelId, tvgId, tvgName, sourceId, number, isRadio, isFavorite, isAdult, isLocked, addedAt, updatedAt, lastWatchedAt, country, language, resolution, bitrate, codec, aspectRatio, userAgent, referer, customHeaders));
         }
      }
      finally {
         // The cursor is freed here; the query for id 14 is freed in finalize.
         cursor.close();
      }

      return list;
   }

   /**
    * Serves id 15 with the shared channel mapping, but releases the query in its own finally
    * block. For that reason finalize does not list 15.
    */
   private final Object readChannelListFiltered() {
      Cursor cursor = DbUtil.query(this.dao.database, this.query, false);
      ArrayList list;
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
         // An empty cursor gives an empty list, and the query is still released afterwards.
         list = new ArrayList(cursor.getCount());
         while(cursor.moveToNext()) {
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
            boolean isRadio = cursor.getInt(isRadioIndex) != 0;
            boolean isFavorite = cursor.getInt(isFavoriteIndex) != 0;
            boolean isAdult = cursor.getInt(isAdultIndex) != 0;
            boolean isLocked = cursor.getInt(isLockedIndex) != 0;
            long addedAt = cursor.getLong(addedAtIndex);
            long updatedAt = cursor.getLong(updatedAtIndex);
            Long lastWatchedAt = cursor.isNull(lastWatchedAtIndex) ? null : Long.valueOf(cursor.getLong(lastWatchedAtIndex));
            String country = cursor.isNull(countryIndex) ? null : cursor.getString(countryIndex);
            String language = cursor.isNull(languageIndex) ? null : cursor.getString(languageIndex);
            String resolution = cursor.isNull(resolutionIndex) ? null : cursor.getString(resolutionIndex);
            Integer bitrate = cursor.isNull(bitrateIndex) ? null : Integer.valueOf(cursor.getInt(bitrateIndex));
            String codec = cursor.isNull(codecIndex) ? null : cursor.getString(codecIndex);
            String aspectRatio = cursor.isNull(aspectRatioIndex) ? null : cursor.getString(aspectRatioIndex);
            String userAgent = cursor.isNull(userAgentIndex) ? null : cursor.getString(userAgentIndex);
            String referer = cursor.isNull(refererIndex) ? null : cursor.getString(refererIndex);
            String customHeaders = cursor.isNull(customHeadersIndex) ? null : cursor.getString(customHeadersIndex);
            // Entities are appended in cursor order, one per row.
            list.add(new ChannelEntity(id, streamId, name, logoUrl, streamUrl, streamType, categoryId, epgChannelId, tvgId, tvgName, sourceId, number, isRadio, isFavorite, isAdult, isLocked, addedAt, updatedAt, lastWatchedAt, country, language, resolution, bitrate, codec, aspectRatio, userAgent, referer, customHeaders));
         }
      }
      finally {
         // The cursor is closed before the query is released, and both happen on success or
         // failure alike.
         cursor.close();
         // Releasing here is the reason id 15 falls to the default case in finalize.
         this.query.release();
      }

      return list;
   }

   /**
    * Serves id 16. The mapping is the same as readChannelListFiltered, and it also releases the
    * query in its finally block.
    */
   private final Object readChannelListCached() {
      Cursor cursor = DbUtil.query(this.dao.database, this.query, false);
      ArrayList list;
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
         // Presized to the row count, so no rows means an empty list.
         list = new ArrayList(cursor.getCount());
         while(cursor.moveToNext()) {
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
            boolean isRadio = cursor.getInt(isRadioIndex) != 0;
            boolean isFavorite = cursor.getInt(isFavoriteIndex) != 0;
            boolean isAdult = cursor.getInt(isAdultIndex) != 0;
            boolean isLocked = cursor.getInt(isLockedIndex) != 0;
            long addedAt = cursor.getLong(addedAtIndex);
            long updatedAt = cursor.getLong(updatedAtIndex);
            Long lastWatchedAt = cursor.isNull(lastWatchedAtIndex) ? null : Long.valueOf(cursor.getLong(lastWatchedAtIndex));
            String country = cursor.isNull(countryIndex) ? null : cursor.getString(countryIndex);
            String language = cursor.isNull(languageIndex) ? null : cursor.getString(languageIndex);
            String resolution = cursor.isNull(resolutionIndex) ? null : cursor.getString(resolutionIndex);
            Integer bitrate = cursor.isNull(bitrateIndex) ? null : Integer.valueOf(cursor.getInt(bitrateIndex));
            String codec = cursor.isNull(codecIndex) ? null : cursor.getString(codecIndex);
            String aspectRatio = cursor.isNull(aspectRatioIndex) ? null : cursor.getString(aspectRatioIndex);
            String userAgent = cursor.isNull(userAgentIndex) ? null : cursor.getString(userAgentIndex);
            String referer = cursor.isNull(refererIndex) ? null : cursor.getString(refererIndex);
            String customHeaders = cursor.isNull(customHeadersIndex) ? null : cursor.getString(customHeadersIndex);
            // This uses the same positional constructor call as every other channel reader, so a
            // change to ChannelEntity's parameters must be made here too.
            list.add(new ChannelEntity(id, streamId, name, logoUrl, streamUrl, streamType, categoryId, epgChannelId, tvgId, tvgName, sourceId, number, isRadio, isFavorite, isAdult, isLocked, addedAt, updatedAt, lastWatchedAt, country, language, resolution, bitrate, codec, aspectRatio, userAgent, referer, customHeaders));
         }
      }
      finally {
         cursor.close();
         // The query is released after the cursor closes. Id 16 is therefore absent from
         // finalize's release list.
         this.query.release();
      }

      return list;
   }

   /**
    * Serves id 20: it maps every row to a MovieEntity using 32 named columns and returns the list.
    * The query is left unreleased, so finalize releases it. The same mapping is repeated in
    * readFirstMovie, readFirstMovieDetail, readMovieListFull, readMovieListBasic,
    * readMovieListExtra, readMovieListSummary and the default branch of call().
    */
   private final Object readMovieList() {
      Cursor cursor = DbUtil.query(this.dao.database, this.query, false);
      ArrayList list;
      try {
         // All 32 movie columns are looked up by name once per call before any row is read.
         int idIndex = CursorUtil.columnIndex(cursor, "id");
         int streamIdIndex = CursorUtil.columnIndex(cursor, "streamId");
         int nameIndex = CursorUtil.columnIndex(cursor, "name");
         int originalNameIndex = CursorUtil.columnIndex(cursor, "originalName");
         int posterUrlIndex = CursorUtil.columnIndex(cursor, "posterUrl");
         int backdropUrlIndex = CursorUtil.columnIndex(cursor, "backdropUrl");
         int streamUrlIndex = CursorUtil.columnIndex(cursor, "streamUrl");
         int categoryIdIndex = CursorUtil.columnIndex(cursor, "categoryId");
         int sourceIdIndex = CursorUtil.columnIndex(cursor, "sourceId");
         int yearIndex = CursorUtil.columnIndex(cursor, "year");
         int durationIndex = CursorUtil.columnIndex(cursor, "duration");
         int ratingIndex = CursorUtil.columnIndex(cursor, "rating");
         int plotIndex = CursorUtil.columnIndex(cursor, "plot");
         int directorIndex = CursorUtil.columnIndex(cursor, "director");
         int castIndex = CursorUtil.columnIndex(cursor, "cast");
         int genreIndex = CursorUtil.columnIndex(cursor, "genre");
         int countryIndex = CursorUtil.columnIndex(cursor, "country");
         int languageIndex = CursorUtil.columnIndex(cursor, "language");
         int releaseDateIndex = CursorUtil.columnIndex(cursor, "releaseDate");
         int isFavoriteIndex = CursorUtil.columnIndex(cursor, "isFavorite");
         int isAdultIndex = CursorUtil.columnIndex(cursor, "isAdult");
         int isLockedIndex = CursorUtil.columnIndex(cursor, "isLocked");
         int addedAtIndex = CursorUtil.columnIndex(cursor, "addedAt");
         int updatedAtIndex = CursorUtil.columnIndex(cursor, "updatedAt");
         int watchPositionIndex = CursorUtil.columnIndex(cursor, "watchPosition");
         int watchDurationIndex = CursorUtil.columnIndex(cursor, "watchDuration");
         int lastWatchedAtIndex = CursorUtil.columnIndex(cursor, "lastWatchedAt");
         int tmdbIdIndex = CursorUtil.columnIndex(cursor, "tmdbId");
         int imdbIdIndex = CursorUtil.columnIndex(cursor, "imdbId");
         int detailsFetchedIndex = CursorUtil.columnIndex(cursor, "detailsFetched");
         int translatedLanguageIndex = CursorUtil.columnIndex(cursor, "translatedLanguage");
         int trailerUrlIndex = CursorUtil.columnIndex(cursor, "trailerUrl");
         // With zero rows the loop body never runs and an empty list is returned.
         list = new ArrayList(cursor.getCount());
         while(cursor.moveToNext()) {
            // id, streamId, name, streamUrl and sourceId are read without an isNull test. Every
            // other text column is treated as optional.
            String id = cursor.getString(idIndex);
            String streamId = cursor.getString(streamIdIndex);
            String name = cursor.getString(nameIndex);
            String originalName = cursor.isNull(originalNameIndex) ? null : cursor.getString(originalNameIndex);
            String posterUrl = cursor.isNull(posterUrlIndex) ? null : cursor.getString(posterUrlIndex);
            String backdropUrl = cursor.isNull(backdropUrlIndex) ? null : cursor.getString(backdropUrlIndex);
            String streamUrl = cursor.getString(streamUrlIndex);
            String categoryId = cursor.isNull(categoryIdIndex) ? null : cursor.getString(categoryIdIndex);
            String sourceId = cursor.getString(sourceIdIndex);
            // year is boxed as Integer so that a missing year stays null instead of becoming 0.
            Integer year = cursor.isNull(yearIndex) ? null : Integer.valueOf(cursor.getInt(yearIndex));
            // duration is read as a long and boxed, so a NULL stays null while a stored value
            // keeps its full 64-bit range.
            Long duration = cursor.isNull(durationIndex) ? null : Long.valueOf(cursor.getLong(durationIndex));
            // rating is read as a double and boxed: a stored 7.5 becomes 7.5, and a NULL becomes
            // null rather than 0.0.
            Double rating = cursor.isNull(ratingIndex) ? null : Double.valueOf(cursor.getDouble(ratingIndex));
            String plot = cursor.isNull(plotIndex) ? null : cursor.getString(plotIndex);
            String director = cursor.isNull(directorIndex) ? null : cursor.getString(directorIndex);
            String cast = cursor.isNull(castIndex) ? null : cursor.getString(castIndex);
            String genre = cursor.isNull(genreIndex) ? null : cursor.getString(genreIndex);
            String country = cursor.isNull(countryIndex) ? null : cursor.getString(countryIndex);
            String language = cursor.isNull(languageIndex) ? null : cursor.getString(languageIndex);
            // releaseDate is a nullable long, handled the same way as duration.
            Long releaseDate = cursor.isNull(releaseDateIndex) ? null : Long.valueOf(cursor.getLong(releaseDateIndex));
            // The three flags treat any nonzero stored integer as true, e.g. 1 gives true and 0
            // gives false. None of them is null-checked.
            boolean isFavorite = cursor.getInt(isFavoriteIndex) != 0;
            boolean isAdult = cursor.getInt(isAdultIndex) != 0;
            boolean isLocked = cursor.getInt(isLockedIndex) != 0;
            // addedAt and updatedAt are primitive longs with no null test, unlike the
            // watch-related timestamps below.
            long addedAt = cursor.getLong(addedAtIndex);
            long updatedAt = cursor.getLong(updatedAtIndex);
            // watchPosition, watchDuration and lastWatchedAt are each boxed independently, so any
            // of them can be null while the others hold values.
            Long watchPosition = cursor.isNull(watchPositionIndex) ? null : Long.valueOf(cursor.getLong(watchPositionIndex));
            Long watchDuration = cursor.isNull(watchDurationIndex) ? null : Long.valueOf(cursor.getLong(watchDurationIndex));
            Long lastWatchedAt = cursor.isNull(lastWatchedAtIndex) ? null : Long.valueOf(cursor.getLong(lastWatchedAtIndex));
            String tmdbId = cursor.isNull(tmdbIdIndex) ? null : cursor.getString(tmdbIdIndex);
            String imdbId = cursor.isNull(imdbIdIndex) ? null : cursor.getString(imdbIdIndex);
            // detailsFetched is decoded like the other flags: nonzero means true.
            boolean detailsFetched = cursor.getInt(detailsFetchedIndex) != 0;
            String translatedLanguage = cursor.isNull(translatedLanguageIndex) ? null : cursor.getString(translatedLanguageIndex);
            String trailerUrl = cursor.isNull(trailerUrlIndex) ? null : cursor.getString(trailerUrlIndex);
            // MovieEntity takes 32 positional arguments in the same order as the lookups. Adding
            // or reordering a column means changing every movie reader and the default branch
            // together.
            list.add(new MovieEntity(id, streamId, name, originalName, posterUrl, backdropUrl, streamUrl, categoryId, sourceId, year, duration, rating, plot, director, cast, genre, country, language, releaseDate, isFavorite, isAdult, isLocked, addedAt, updatedAt, watchPosition, watchDuration, lastWatchedAt, tmdbId, imdbId, detailsFetched, translatedLanguage, trailerUrl));
         }
      }
      finally {
         // Only the cursor is closed; release of the query for id 20 happens in finalize.
         cursor.close();
      }

      return list;
   }

   /**
    * Serves id 21. It maps only the first row with the shared 32-column movie mapping, returns
    * null when there are no rows, and releases the query itself.
    */
   private final Object readFirstMovie() {
      Cursor cursor = DbUtil.query(this.dao.database, this.query, false);
      Object result;
      try {
         // The indexes are looked up even when the cursor turns out to be empty, because they are
         // needed before moveToFirst is checked.
         int idIndex = CursorUtil.columnIndex(cursor, "id");
         int streamIdIndex = CursorUtil.columnIndex(cursor, "streamId");
         int nameIndex = CursorUtil.columnIndex(cursor, "name");
         int originalNameIndex = CursorUtil.columnIndex(cursor, "originalName");
         int posterUrlIndex = CursorUtil.columnIndex(cursor, "posterUrl");
         int backdropUrlIndex = CursorUtil.columnIndex(cursor, "backdropUrl");
         int streamUrlIndex = CursorUtil.columnIndex(cursor, "streamUrl");
         int categoryIdIndex = CursorUtil.columnIndex(cursor, "categoryId");
         int sourceIdIndex = CursorUtil.columnIndex(cursor, "sourceId");
         int yearIndex = CursorUtil.columnIndex(cursor, "year");
         int durationIndex = CursorUtil.columnIndex(cursor, "duration");
         int ratingIndex = CursorUtil.columnIndex(cursor, "rating");
         int plotIndex = CursorUtil.columnIndex(cursor, "plot");
         int directorIndex = CursorUtil.columnIndex(cursor, "director");
         int castIndex = CursorUtil.columnIndex(cursor, "cast");
         int genreIndex = CursorUtil.columnIndex(cursor, "genre");
         int countryIndex = CursorUtil.columnIndex(cursor, "country");
         int languageIndex = CursorUtil.columnIndex(cursor, "language");
         int releaseDateIndex = CursorUtil.columnIndex(cursor, "releaseDate");
         int isFavoriteIndex = CursorUtil.columnIndex(cursor, "isFavorite");
         int isAdultIndex = CursorUtil.columnIndex(cursor, "isAdult");
         int isLockedIndex = CursorUtil.columnIndex(cursor, "isLocked");
         int addedAtIndex = CursorUtil.columnIndex(cursor, "addedAt");
         int updatedAtIndex = CursorUtil.columnIndex(cursor, "updatedAt");
         int watchPositionIndex = CursorUtil.columnIndex(cursor, "watchPosition");
         int watchDurationIndex = CursorUtil.columnIndex(cursor, "watchDuration");
         int lastWatchedAtIndex = CursorUtil.columnIndex(cursor, "lastWatchedAt");
         int tmdbIdIndex = CursorUtil.columnIndex(cursor, "tmdbId");
         int imdbIdIndex = CursorUtil.columnIndex(cursor, "imdbId");
         int detailsFetchedIndex = CursorUtil.columnIndex(cursor, "detailsFetched");
         int translatedLanguageIndex = CursorUtil.columnIndex(cursor, "translatedLanguage");
         int trailerUrlIndex = CursorUtil.columnIndex(cursor, "trailerUrl");
         // A null default is what makes an empty result come back as null.
         result = null;
         // Only the first row is read. If the query matches several movies, the others are
         // dropped; for example, two matching rows return the first and ignore the second.
         if(cursor.moveToFirst()) {
            String id = cursor.getString(idIndex);
            String streamId = cursor.getString(streamIdIndex);
            String name = cursor.getString(nameIndex);
            String originalName = cursor.isNull(originalNameIndex) ? null : cursor.getString(originalNameIndex);
            String posterUrl = cursor.isNull(posterUrlIndex) ? null : cursor.getString(posterUrlIndex);
            String backdropUrl = cursor.isNull(backdropUrlIndex) ? null : cursor.getString(backdropUrlIndex);
            String streamUrl = cursor.getString(streamUrlIndex);
            String categoryId = cursor.isNull(categoryIdIndex) ? null : cursor.getString(categoryIdIndex);
            String sourceId = cursor.getString(sourceIdIndex);
            Integer year = cursor.isNull(yearIndex) ? null : Integer.valueOf(cursor.getInt(yearIndex));
            Long duration = cursor.isNull(durationIndex) ? null : Long.valueOf(cursor.getLong(durationIndex));
            Double rating = cursor.isNull(ratingIndex) ? null : Double.valueOf(cursor.getDouble(ratingIndex));
            String plot = cursor.isNull(plotIndex) ? null : cursor.getString(plotIndex);
            String director = cursor.isNull(directorIndex) ? null : cursor.getString(directorIndex);
            String cast = cursor.isNull(castIndex) ? null : cursor.getString(castIndex);
            String genre = cursor.isNull(genreIndex) ? null : cursor.getString(genreIndex);
            String country = cursor.isNull(countryIndex) ? null : cursor.getString(countryIndex);
            String language = cursor.isNull(languageIndex) ? null : cursor.getString(languageIndex);
            Long releaseDate = cursor.isNull(releaseDateIndex) ? null : Long.valueOf(cursor.getLong(releaseDateIndex));
            boolean isFavorite = cursor.getInt(isFavoriteIndex) != 0;
            boolean isAdult = cursor.getInt(isAdultIndex) != 0;
            boolean isLocked = cursor.getInt(isLockedIndex) != 0;
            long addedAt = cursor.getLong(addedAtIndex);
            long updatedAt = cursor.getLong(updatedAtIndex);
            Long watchPosition = cursor.isNull(watchPositionIndex) ? null : Long.valueOf(cursor.getLong(watchPositionIndex));
            Long watchDuration = cursor.isNull(watchDurationIndex) ? null : Long.valueOf(cursor.getLong(watchDurationIndex));
            Long lastWatchedAt = cursor.isNull(lastWatchedAtIndex) ? null : Long.valueOf(cursor.getLong(lastWatchedAtIndex));
            String tmdbId = cursor.isNull(tmdbIdIndex) ? null : cursor.getString(tmdbIdIndex);
            String imdbId = cursor.isNull(imdbIdIndex) ? null : cursor.getString(imdbIdIndex);
            boolean detailsFetched = cursor.getInt(detailsFetchedIndex) != 0;
            String translatedLanguage = cursor.isNull(translatedLanguageIndex) ? null : cursor.getString(translatedLanguageIndex);
            String trailerUrl = cursor.isNull(trailerUrlIndex) ? null : cursor.getString(trailerUrlIndex);
            // The same positional constructor call as in readMovieList, so both produce identical
            // entities for the same row.
            result = new MovieEntity(id, streamId, name, originalName, posterUrl, backdropUrl, streamUrl, categoryId, sourceId, year, duration, rating, plot, director, cast, genre, country, language, releaseDate, isFavorite, isAdult, isLocked, addedAt, updatedAt, watchPosition, watchDuration, lastWatchedAt, tmdbId, imdbId, detailsFetched, translatedLanguage, trailerUrl);
         }
      }
      finally {
         // The cursor is closed and then the query released; both run even if mapping throws.
         cursor.close();
         // Because id 21 releases here, finalize does not list 21.
         this.query.release();
      }

      return result;
   }

   /**
    * Serves id 22. The single-row mapping is the same as readFirstMovie, but the query is not
    * released here, so finalize must list 22.
    */
   private final Object readFirstMovieDetail() {
      Cursor cursor = DbUtil.query(this.dao.database, this.query, false);
      Object result;
      try {
         // The column lookups are the same 32 names used by every movie reader.
         int idIndex = CursorUtil.columnIndex(cursor, "id");
         int streamIdIndex = CursorUtil.columnIndex(cursor, "streamId");
         int nameIndex = CursorUtil.columnIndex(cursor, "name");
         int originalNameIndex = CursorUtil.columnIndex(cursor, "originalName");
         int posterUrlIndex = CursorUtil.columnIndex(cursor, "posterUrl");
         int backdropUrlIndex = CursorUtil.columnIndex(cursor, "backdropUrl");
         int streamUrlIndex = CursorUtil.columnIndex(cursor, "streamUrl");
         int categoryIdIndex = CursorUtil.columnIndex(cursor, "categoryId");
         int sourceIdIndex = CursorUtil.columnIndex(cursor, "sourceId");
         int yearIndex = CursorUtil.columnIndex(cursor, "year");
         int durationIndex = CursorUtil.columnIndex(cursor, "duration");
         int ratingIndex = CursorUtil.columnIndex(cursor, "rating");
         int plotIndex = CursorUtil.columnIndex(cursor, "plot");
         int directorIndex = CursorUtil.columnIndex(cursor, "director");
         int castIndex = CursorUtil.columnIndex(cursor, "cast");
         int genreIndex = CursorUtil.columnIndex(cursor, "genre");
         int countryIndex = CursorUtil.columnIndex(cursor, "country");
         int languageIndex = CursorUtil.columnIndex(cursor, "language");
         int releaseDateIndex = CursorUtil.columnIndex(cursor, "releaseDate");
         int isFavoriteIndex = CursorUtil.columnIndex(cursor, "isFavorite");
         int isAdultIndex = CursorUtil.columnIndex(cursor, "isAdult");
         int isLockedIndex = CursorUtil.columnIndex(cursor, "isLocked");
         int addedAtIndex = CursorUtil.columnIndex(cursor, "addedAt");
         int updatedAtIndex = CursorUtil.columnIndex(cursor, "updatedAt");
         int watchPositionIndex = CursorUtil.columnIndex(cursor, "watchPosition");
         int watchDurationIndex = CursorUtil.columnIndex(cursor, "watchDuration");
         int lastWatchedAtIndex = CursorUtil.columnIndex(cursor, "lastWatchedAt");
         int tmdbIdIndex = CursorUtil.columnIndex(cursor, "tmdbId");
         int imdbIdIndex = CursorUtil.columnIndex(cursor, "imdbId");
         int detailsFetchedIndex = CursorUtil.columnIndex(cursor, "detailsFetched");
         int translatedLanguageIndex = CursorUtil.columnIndex(cursor, "translatedLanguage");
         int trailerUrlIndex = CursorUtil.columnIndex(cursor, "trailerUrl");
         // Stays null when the cursor has no rows, which is the value returned in that case.
         result = null;
         // Only the first row is mapped; any further rows are never visited.
         if(cursor.moveToFirst()) {
            String id = cursor.getString(idIndex);
            String streamId = cursor.getString(streamIdIndex);
            String name = cursor.getString(nameIndex);
            String originalName = cursor.isNull(originalNameIndex) ? null : cursor.getString(originalNameIndex);
            String posterUrl = cursor.isNull(posterUrlIndex) ? null : cursor.getString(posterUrlIndex);
            String backdropUrl = cursor.isNull(backdropUrlIndex) ? null : cursor.getString(backdropUrlIndex);
            String streamUrl = cursor.getString(streamUrlIndex);
            String categoryId = cursor.isNull(categoryIdIndex) ? null : cursor.getString(categoryIdIndex);
            String sourceId = cursor.getString(sourceIdIndex);
            Integer year = cursor.isNull(yearIndex) ? null : Integer.valueOf(cursor.getInt(yearIndex));
            Long duration = cursor.isNull(durationIndex) ? null : Long.valueOf(cursor.getLong(durationIndex));
            Double rating = cursor.isNull(ratingIndex) ? null : Double.valueOf(cursor.getDouble(ratingIndex));
            String plot = cursor.isNull(plotIndex) ? null : cursor.getString(plotIndex);
            String director = cursor.isNull(directorIndex) ? null : cursor.getString(directorIndex);
            String cast = cursor.isNull(castIndex) ? null : cursor.getString(castIndex);
            String genre = cursor.isNull(genreIndex) ? null : cursor.getString(genreIndex);
            String country = cursor.isNull(countryIndex) ? null : cursor.getString(countryIndex);
            String language = cursor.isNull(languageIndex) ? null : cursor.getString(languageIndex);
            Long releaseDate = cursor.isNull(releaseDateIndex) ? null : Long.valueOf(cursor.getLong(releaseDateIndex));
            boolean isFavorite = cursor.getInt(isFavoriteIndex) != 0;
            boolean isAdult = cursor.getInt(isAdultIndex) != 0;
            boolean isLocked = cursor.getInt(isLockedIndex) != 0;
            long addedAt = cursor.getLong(addedAtIndex);
            long updatedAt = cursor.getLong(updatedAtIndex);
            Long watchPosition = cursor.isNull(watchPositionIndex) ? null : Long.valueOf(cursor.getLong(watchPositionIndex));
            Long watchDuration = cursor.isNull(watchDurationIndex) ? null : Long.valueOf(cursor.getLong(watchDurationIndex));
            Long lastWatchedAt = cursor.isNull(lastWatchedAtIndex) ? null : Long.valueOf(cursor.getLong(lastWatchedAtIndex));
            String tmdbId = cursor.isNull(tmdbIdIndex) ? null : cursor.getString(tmdbIdIndex);
            String imdbId = cursor.isNull(imdbIdIndex) ? null : cursor.getString(imdbIdIndex);
            boolean detailsFetched = cursor.getInt(detailsFetchedIndex) != 0;
            String translatedLanguage = cursor.isNull(translatedLanguageIndex) ? null : cursor.getString(translatedLanguageIndex);
            String trailerUrl = cursor.isNull(trailerUrlIndex) ? null : cursor.getString(trailerUrlIndex);
            // The positional argument order matches readFirstMovie exactly.
            result = new MovieEntity(id, streamId, name, originalName, posterUrl, backdropUrl, streamUrl, categoryId, sourceId, year, duration, rating, plot, director, cast, genre, country, language, releaseDate, isFavorite, isAdult, isLocked, addedAt, updatedAt, watchPosition, watchDuration, lastWatchedAt, tmdbId, imdbId, detailsFetched, translatedLanguage, trailerUrl);
         }
      }
      finally {
         // Only the cursor is closed. This is the one structural difference from readFirstMovie,
         // and the reason id 22 appears in finalize.
         cursor.close();
      }

      return result;
   }

   /**
    * Serves id 23 with the shared movie list mapping. It does not release the query; finalize
    * does.
    */
   private final Object readMovieListFull() {
      Cursor cursor = DbUtil.query(this.dao.database, this.query, false);
      ArrayList list;
      try {
         int idIndex = CursorUtil.columnIndex(cursor, "id");
         int streamIdIndex = CursorUtil.columnIndex(cursor, "streamId");
         int nameIndex = CursorUtil.columnIndex(cursor, "name");
         int originalNameIndex = CursorUtil.columnIndex(cursor, "originalName");
         int posterUrlIndex = CursorUtil.columnIndex(cursor, "posterUrl");
         int backdropUrlIndex = CursorUtil.columnIndex(cursor, "backdropUrl");
         int streamUrlIndex = CursorUtil.columnIndex(cursor, "streamUrl");
         int categoryIdIndex = CursorUtil.columnIndex(cursor, "categoryId");
         int sourceIdIndex = CursorUtil.columnIndex(cursor, "sourceId");
         int yearIndex = CursorUtil.columnIndex(cursor, "year");
         int durationIndex = CursorUtil.columnIndex(cursor, "duration");
         int ratingIndex = CursorUtil.columnIndex(cursor, "rating");
         int plotIndex = CursorUtil.columnIndex(cursor, "plot");
         int directorIndex = CursorUtil.columnIndex(cursor, "director");
         int castIndex = CursorUtil.columnIndex(cursor, "cast");
         int genreIndex = CursorUtil.columnIndex(cursor, "genre");
         int countryIndex = CursorUtil.columnIndex(cursor, "country");
         int languageIndex = CursorUtil.columnIndex(cursor, "language");
         int releaseDateIndex = CursorUtil.columnIndex(cursor, "releaseDate");
         int isFavoriteIndex = CursorUtil.columnIndex(cursor, "isFavorite");
         int isAdultIndex = CursorUtil.columnIndex(cursor, "isAdult");
         int isLockedIndex = CursorUtil.columnIndex(cursor, "isLocked");
         int addedAtIndex = CursorUtil.columnIndex(cursor, "addedAt");
         int updatedAtIndex = CursorUtil.columnIndex(cursor, "updatedAt");
         int watchPositionIndex = CursorUtil.columnIndex(cursor, "watchPosition");
         int watchDurationIndex = CursorUtil.columnIndex(cursor, "watchDuration");
         int lastWatchedAtIndex = CursorUtil.columnIndex(cursor, "lastWatchedAt");
         int tmdbIdIndex = CursorUtil.columnIndex(cursor, "tmdbId");
         int imdbIdIndex = CursorUtil.columnIndex(cursor, "imdbId");
         int detailsFetchedIndex = CursorUtil.columnIndex(cursor, "detailsFetched");
         int translatedLanguageIndex = CursorUtil.columnIndex(cursor, "translatedLanguage");
         int trailerUrlIndex = CursorUtil.columnIndex(cursor, "trailerUrl");
         // Presized to the row count, so an empty result returns an empty list.
         list = new ArrayList(cursor.getCount());
         // Rows are mapped in cursor order, one entity each, with no filtering or deduplication.
         while(cursor.moveToNext()) {
            String id = cursor.getString(idIndex);
            String streamId = cursor.getString(streamIdIndex);
            String name = cursor.getString(nameIndex);
            String originalName = cursor.isNull(originalNameIndex) ? null : cursor.getString(originalNameIndex);
            String posterUrl = cursor.isNull(posterUrlIndex) ? null : cursor.getString(posterUrlIndex);
            String backdropUrl = cursor.isNull(backdropUrlIndex) ? null : cursor.getString(backdropUrlIndex);
            String streamUrl = cursor.getString(streamUrlIndex);
            String categoryId = cursor.isNull(categoryIdIndex) ? null : cursor.getString(categoryIdIndex);
            String sourceId = cursor.getString(sourceIdIndex);
            Integer year = cursor.isNull(yearIndex) ? null : Integer.valueOf(cursor.getInt(yearIndex));
            Long duration = cursor.isNull(durationIndex) ? null : Long.valueOf(cursor.getLong(durationIndex));
            Double rating = cursor.isNull(ratingIndex) ? null : Double.valueOf(cursor.getDouble(ratingIndex));
            String plot = cursor.isNull(plotIndex) ? null : cursor.getString(plotIndex);
            String director = cursor.isNull(directorIndex) ? null : cursor.getString(directorIndex);
            String cast = cursor.isNull(castIndex) ? null : cursor.getString(castIndex);
            String genre = cursor.isNull(genreIndex) ? null : cursor.getString(genreIndex);
            String country = cursor.isNull(countryIndex) ? null : cursor.getString(countryIndex);
            String language = cursor.isNull(languageIndex) ? null : cursor.getString(languageIndex);
            Long releaseDate = cursor.isNull(releaseDateIndex) ? null : Long.valueOf(cursor.getLong(releaseDateIndex));
            boolean isFavorite = cursor.getInt(isFavoriteIndex) != 0;
            boolean isAdult = cursor.getInt(isAdultIndex) != 0;
            boolean isLocked = cursor.getInt(isLockedIndex) != 0;
            long addedAt = cursor.getLong(addedAtIndex);
            long updatedAt = cursor.getLong(updatedAtIndex);
            Long watchPosition = cursor.isNull(watchPositionIndex) ? null : Long.valueOf(cursor.getLong(watchPositionIndex));
            Long watchDuration = cursor.isNull(watchDurationIndex) ? null : Long.valueOf(cursor.getLong(watchDurationIndex));
            Long lastWatchedAt = cursor.isNull(lastWatchedAtIndex) ? null : Long.valueOf(cursor.getLong(lastWatchedAtIndex));
            String tmdbId = cursor.isNull(tmdbIdIndex) ? null : cursor.getString(tmdbIdIndex);
            String imdbId = cursor.isNull(imdbIdIndex) ? null : cursor.getString(imdbIdIndex);
            boolean detailsFetched = cursor.getInt(detailsFetchedIndex) != 0;
            String translatedLanguage = cursor.isNull(translatedLanguageIndex) ? null : cursor.getString(translatedLanguageIndex);
            String trailerUrl = cursor.isNull(trailerUrlIndex) ? null : cursor.getString(trailerUrlIndex);
            // This uses the same 32 positional arguments as every other movie reader.
            list.add(new MovieEntity(id, streamId, name, originalName, posterUrl, backdropUrl, streamUrl, categoryId, sourceId, year, duration, rating, plot, director, cast, genre, country, language, releaseDate, isFavorite, isAdult, isLocked, addedAt, updatedAt, watchPosition, watchDuration, lastWatchedAt, tmdbId, imdbId, detailsFetched, translatedLanguage, trailerUrl));
         }
      }
      finally {
         // The cursor is freed here; the query is freed in finalize.
         cursor.close();
      }

      return list;
   }

   /**
    * Serves id 24. The body is identical to readMovieList, and release of the query is likewise
    * deferred to finalize.
    */
   private final Object readMovieListBasic() {
      Cursor cursor = DbUtil.query(this.dao.database, this.query, false);
      ArrayList list;
      try {
         int idIndex = CursorUtil.columnIndex(cursor, "id");
         int streamIdIndex = CursorUtil.columnIndex(cursor, "streamId");
         int nameIndex = CursorUtil.columnIndex(cursor, "name");
         int originalNameIndex = CursorUtil.columnIndex(cursor, "originalName");
         int posterUrlIndex = CursorUtil.columnIndex(cursor, "posterUrl");
         int backdropUrlIndex = CursorUtil.columnIndex(cursor, "backdropUrl");
         int streamUrlIndex = CursorUtil.columnIndex(cursor, "streamUrl");
         int categoryIdIndex = CursorUtil.columnIndex(cursor, "categoryId");
         int sourceIdIndex = CursorUtil.columnIndex(cursor, "sourceId");
         int yearIndex = CursorUtil.columnIndex(cursor, "year");
         int durationIndex = CursorUtil.columnIndex(cursor, "duration");
         int ratingIndex = CursorUtil.columnIndex(cursor, "rating");
         int plotIndex = CursorUtil.columnIndex(cursor, "plot");
         int directorIndex = CursorUtil.columnIndex(cursor, "director");
         int castIndex = CursorUtil.columnIndex(cursor, "cast");
         int genreIndex = CursorUtil.columnIndex(cursor, "genre");
         int countryIndex = CursorUtil.columnIndex(cursor, "country");
         int languageIndex = CursorUtil.columnIndex(cursor, "language");
         int releaseDateIndex = CursorUtil.columnIndex(cursor, "releaseDate");
         int isFavoriteIndex = CursorUtil.columnIndex(cursor, "isFavorite");
         int isAdultIndex = CursorUtil.columnIndex(cursor, "isAdult");
         int isLockedIndex = CursorUtil.columnIndex(cursor, "isLocked");
         int addedAtIndex = CursorUtil.columnIndex(cursor, "addedAt");
         int updatedAtIndex = CursorUtil.columnIndex(cursor, "updatedAt");
         int watchPositionIndex = CursorUtil.columnIndex(cursor, "watchPosition");
         int watchDurationIndex = CursorUtil.columnIndex(cursor, "watchDuration");
         int lastWatchedAtIndex = CursorUtil.columnIndex(cursor, "lastWatchedAt");
         int tmdbIdIndex = CursorUtil.columnIndex(cursor, "tmdbId");
         int imdbIdIndex = CursorUtil.columnIndex(cursor, "imdbId");
         int detailsFetchedIndex = CursorUtil.columnIndex(cursor, "detailsFetched");
         int translatedLanguageIndex = CursorUtil.columnIndex(cursor, "translatedLanguage");
         int trailerUrlIndex = CursorUtil.columnIndex(cursor, "trailerUrl");
         // An empty cursor yields an empty list, never null.
         list = new ArrayList(cursor.getCount());
         while(cursor.moveToNext()) {
            String id = cursor.getString(idIndex);
            String streamId = cursor.getString(streamIdIndex);
            String name = cursor.getString(nameIndex);
            String originalName = cursor.isNull(originalNameIndex) ? null : cursor.getString(originalNameIndex);
            String posterUrl = cursor.isNull(posterUrlIndex) ? null : cursor.getString(posterUrlIndex);
            String backdropUrl = cursor.isNull(backdropUrlIndex) ? null : cursor.getString(backdropUrlIndex);
            String streamUrl = cursor.getString(streamUrlIndex);
            String categoryId = cursor.isNull(categoryIdIndex) ? null : cursor.getString(categoryIdIndex);
            String sourceId = cursor.getString(sourceIdIndex);
            Integer year = cursor.isNull(yearIndex) ? null : Integer.valueOf(cursor.getInt(yearIndex));
            Long duration = cursor.isNull(durationIndex) ? null : Long.valueOf(cursor.getLong(durationIndex));
            Double rating = cursor.isNull(ratingIndex) ? null : Double.valueOf(cursor.getDouble(ratingIndex));
            String plot = cursor.isNull(plotIndex) ? null : cursor.getString(plotIndex);
            String director = cursor.isNull(directorIndex) ? null : cursor.getString(directorIndex);
            String cast = cursor.isNull(castIndex) ? null : cursor.getString(castIndex);
            String genre = cursor.isNull(genreIndex) ? null : cursor.getString(genreIndex);
            String country = cursor.isNull(countryIndex) ? null : cursor.getString(countryIndex);
            String language = cursor.isNull(languageIndex) ? null : cursor.getString(languageIndex);
            Long releaseDate = cursor.isNull(releaseDateIndex) ? null : Long.valueOf(cursor.getLong(releaseDateIndex));
            boolean isFavorite = cursor.getInt(isFavoriteIndex) != 0;
            boolean isAdult = cursor.getInt(isAdultIndex) != 0;
            boolean isLocked = cursor.getInt(isLockedIndex) != 0;
            long addedAt = cursor.getLong(addedAtIndex);
            long updatedAt = cursor.getLong(updatedAtIndex);
            Long watchPosition = cursor.isNull(watchPositionIndex) ? null : Long.valueOf(cursor.getLong(watchPositionIndex));
            Long watchDuration = cursor.isNull(watchDurationIndex) ? null : Long.valueOf(cursor.getLong(watchDurationIndex));
            Long lastWatchedAt = cursor.isNull(lastWatchedAtIndex) ? null : Long.valueOf(cursor.getLong(lastWatchedAtIndex));
            String tmdbId = cursor.isNull(tmdbIdIndex) ? null : cursor.getString(tmdbIdIndex);
            String imdbId = cursor.isNull(imdbIdIndex) ? null : cursor.getString(imdbIdIndex);
            // detailsFetched is true for any nonzero stored value.
            boolean detailsFetched = cursor.getInt(detailsFetchedIndex) != 0;
            String translatedLanguage = cursor.isNull(translatedLanguageIndex) ? null : cursor.getString(translatedLanguageIndex);
            String trailerUrl = cursor.isNull(trailerUrlIndex) ? null : cursor.getString(trailerUrlIndex);
            // The constructor argument order must stay in step with the lookups above.
            list.add(new MovieEntity(id, streamId, name, originalName, posterUrl, backdropUrl, streamUrl, categoryId, sourceId, year, duration, rating, plot, director, cast, genre, country, language, releaseDate, isFavorite, isAdult, isLocked, addedAt, updatedAt, watchPosition, watchDuration, lastWatchedAt, tmdbId, imdbId, detailsFetched, translatedLanguage, trailerUrl));
         }
      }
      finally {
         // The query is left open for finalize, which lists 24.
         cursor.close();
      }

      return list;
   }

   /**
    * Serves id 25 with the shared movie list mapping; the query is released in finalize.
    */
   private final Object readMovieListExtra() {
      Cursor cursor = DbUtil.query(this.dao.database, this.query, false);
      ArrayList list;
      try {
         int idIndex = CursorUtil.columnIndex(cursor, "id");
         int streamIdIndex = CursorUtil.columnIndex(cursor, "streamId");
         int nameIndex = CursorUtil.columnIndex(cursor, "name");
         int originalNameIndex = CursorUtil.columnIndex(cursor, "originalName");
         int posterUrlIndex = CursorUtil.columnIndex(cursor, "posterUrl");
         int backdropUrlIndex = CursorUtil.columnIndex(cursor, "backdropUrl");
         int streamUrlIndex = CursorUtil.columnIndex(cursor, "streamUrl");
         int categoryIdIndex = CursorUtil.columnIndex(cursor, "categoryId");
         int sourceIdIndex = CursorUtil.columnIndex(cursor, "sourceId");
         int yearIndex = CursorUtil.columnIndex(cursor, "year");
         int durationIndex = CursorUtil.columnIndex(cursor, "duration");
         int ratingIndex = CursorUtil.columnIndex(cursor, "rating");
         int plotIndex = CursorUtil.columnIndex(cursor, "plot");
         int directorIndex = CursorUtil.columnIndex(cursor, "director");
         int castIndex = CursorUtil.columnIndex(cursor, "cast");
         int genreIndex = CursorUtil.columnIndex(cursor, "genre");
         int countryIndex = CursorUtil.columnIndex(cursor, "country");
         int languageIndex = CursorUtil.columnIndex(cursor, "language");
         int releaseDateIndex = CursorUtil.columnIndex(cursor, "releaseDate");
         int isFavoriteIndex = CursorUtil.columnIndex(cursor, "isFavorite");
         int isAdultIndex = CursorUtil.columnIndex(cursor, "isAdult");
         int isLockedIndex = CursorUtil.columnIndex(cursor, "isLocked");
         int addedAtIndex = CursorUtil.columnIndex(cursor, "addedAt");
         int updatedAtIndex = CursorUtil.columnIndex(cursor, "updatedAt");
         int watchPositionIndex = CursorUtil.columnIndex(cursor, "watchPosition");
         int watchDurationIndex = CursorUtil.columnIndex(cursor, "watchDuration");
         int lastWatchedAtIndex = CursorUtil.columnIndex(cursor, "lastWatchedAt");
         int tmdbIdIndex = CursorUtil.columnIndex(cursor, "tmdbId");
         int imdbIdIndex = CursorUtil.columnIndex(cursor, "imdbId");
         int detailsFetchedIndex = CursorUtil.columnIndex(cursor, "detailsFetched");
         int translatedLanguageIndex = CursorUtil.columnIndex(cursor, "translatedLanguage");
         int trailerUrlIndex = CursorUtil.columnIndex(cursor, "trailerUrl");
         // Sized from getCount; zero rows produce an empty list.
         list = new ArrayList(cursor.getCount());
         while(cursor.moveToNext()) {
            String id = cursor.getString(idIndex);
            String streamId = cursor.getString(streamIdIndex);
            String name = cursor.getString(nameIndex);
            String originalName = cursor.isNull(originalNameIndex) ? null : cursor.getString(originalNameIndex);
            String posterUrl = cursor.isNull(posterUrlIndex) ? null : cursor.getString(posterUrlIndex);
            String backdropUrl = cursor.isNull(backdropUrlIndex) ? null : cursor.getString(backdropUrlIndex);
            String streamUrl = cursor.getString(streamUrlIndex);
            String categoryId = cursor.isNull(categoryIdIndex) ? null : cursor.getString(categoryIdIndex);
            String sourceId = cursor.getString(sourceIdIndex);
            Integer year = cursor.isNull(yearIndex) ? null : Integer.valueOf(cursor.getInt(yearIndex));
            Long duration = cursor.isNull(durationIndex) ? null : Long.valueOf(cursor.getLong(durationIndex));
            Double rating = cursor.isNull(ratingIndex) ? null : Double.valueOf(cursor.getDouble(ratingIndex));
            String plot = cursor.isNull(plotIndex) ? null : cursor.getString(plotIndex);
            String director = cursor.isNull(directorIndex) ? null : cursor.getString(directorIndex);
            String cast = cursor.isNull(castIndex) ? null : cursor.getString(castIndex);
            String genre = cursor.isNull(genreIndex) ? null : cursor.getString(genreIndex);
            String country = cursor.isNull(countryIndex) ? null : cursor.getString(countryIndex);
            String language = cursor.isNull(languageIndex) ? null : cursor.getString(languageIndex);
            Long releaseDate = cursor.isNull(releaseDateIndex) ? null : Long.valueOf(cursor.getLong(releaseDateIndex));
            boolean isFavorite = cursor.getInt(isFavoriteIndex) != 0;
            boolean isAdult = cursor.getInt(isAdultIndex) != 0;
            // isLocked, like the other flags, is read without a null check and is true for any
            // nonzero value.
            boolean isLocked = cursor.getInt(isLockedIndex) != 0;
            long addedAt = cursor.getLong(addedAtIndex);
            long updatedAt = cursor.getLong(updatedAtIndex);
            Long watchPosition = cursor.isNull(watchPositionIndex) ? null : Long.valueOf(cursor.getLong(watchPositionIndex));
            Long watchDuration = cursor.isNull(watchDurationIndex) ? null : Long.valueOf(cursor.getLong(watchDurationIndex));
            Long lastWatchedAt = cursor.isNull(lastWatchedAtIndex) ? null : Long.valueOf(cursor.getLong(lastWatchedAtIndex));
            String tmdbId = cursor.isNull(tmdbIdIndex) ? null : cursor.getString(tmdbIdIndex);
            String imdbId = cursor.isNull(imdbIdIndex) ? null : cursor.getString(imdbIdIndex);
            boolean detailsFetched = cursor.getInt(detailsFetchedIndex) != 0;
            String translatedLanguage = cursor.isNull(translatedLanguageIndex) ? null : cursor.getString(translatedLanguageIndex);
            String trailerUrl = cursor.isNull(trailerUrlIndex) ? null : cursor.getString(trailerUrlIndex);
            // One MovieEntity is built per row with the same positional order as the other movie
            // readers.
            list.add(new MovieEntity(id, streamId, name, originalName, posterUrl, backdropUrl, streamUrl, categoryId, sourceId, year, duration, rating, plot, director, cast, genre, country, language, releaseDate, isFavorite, isAdult, isLocked, addedAt, updatedAt, watchPosition, watchDuration, lastWatchedAt, tmdbId, imdbId, detailsFetched, translatedLanguage, trailerUrl));
         }
      }
      finally {
         // Only the cursor is closed; id 25 relies on finalize to release the query.
         cursor.close();
      }

      return list;
   }

   /**
    * Serves id 26. It is identical to readMovieList and does not release the query.
    */
   private final Object readMovieListSummary() {
      Cursor cursor = DbUtil.query(this.dao.database, this.query, false);
      ArrayList list;
      try {
         int idIndex = CursorUtil.columnIndex(cursor, "id");
         int streamIdIndex = CursorUtil.columnIndex(cursor, "streamId");
         int nameIndex = CursorUtil.columnIndex(cursor, "name");
         int originalNameIndex = CursorUtil.columnIndex(cursor, "originalName");
         int posterUrlIndex = CursorUtil.columnIndex(cursor, "posterUrl");
         int backdropUrlIndex = CursorUtil.columnIndex(cursor, "backdropUrl");
         int streamUrlIndex = CursorUtil.columnIndex(cursor, "streamUrl");
         int categoryIdIndex = CursorUtil.columnIndex(cursor, "categoryId");
         int sourceIdIndex = CursorUtil.columnIndex(cursor, "sourceId");
         int yearIndex = CursorUtil.columnIndex(cursor, "year");
         int durationIndex = CursorUtil.columnIndex(cursor, "duration");
         int ratingIndex = CursorUtil.columnIndex(cursor, "rating");
         int plotIndex = CursorUtil.columnIndex(cursor, "plot");
         int directorIndex = CursorUtil.columnIndex(cursor, "director");
         int castIndex = CursorUtil.columnIndex(cursor, "cast");
         int genreIndex = CursorUtil.columnIndex(cursor, "genre");
         int countryIndex = CursorUtil.columnIndex(cursor, "country");
         int languageIndex = CursorUtil.columnIndex(cursor, "language");
         int releaseDateIndex = CursorUtil.columnIndex(cursor, "releaseDate");
         int isFavoriteIndex = CursorUtil.columnIndex(cursor, "isFavorite");
         int isAdultIndex = CursorUtil.columnIndex(cursor, "isAdult");
         int isLockedIndex = CursorUtil.columnIndex(cursor, "isLocked");
         int addedAtIndex = CursorUtil.columnIndex(cursor, "addedAt");
         int updatedAtIndex = CursorUtil.columnIndex(cursor, "updatedAt");
         int watchPositionIndex = CursorUtil.columnIndex(cursor, "watchPosition");
         int watchDurationIndex = CursorUtil.columnIndex(cursor, "watchDuration");
         int lastWatchedAtIndex = CursorUtil.columnIndex(cursor, "lastWatchedAt");
         int tmdbIdIndex = CursorUtil.columnIndex(cursor, "tmdbId");
         int imdbIdIndex = CursorUtil.columnIndex(cursor, "imdbId");
         int detailsFetchedIndex = CursorUtil.columnIndex(cursor, "detailsFetched");
         int translatedLanguageIndex = CursorUtil.columnIndex(cursor, "translatedLanguage");
         int trailerUrlIndex = CursorUtil.columnIndex(cursor, "trailerUrl");
         // With no rows the result is an empty list.
         list = new ArrayList(cursor.getCount());
         while(cursor.moveToNext()) {
            String id = cursor.getString(idIndex);
            String streamId = cursor.getString(streamIdIndex);
            String name = cursor.getString(nameIndex);
            String originalName = cursor.isNull(originalNameIndex) ? null : cursor.getString(originalNameIndex);
            String posterUrl = cursor.isNull(posterUrlIndex) ? null : cursor.getString(posterUrlIndex);
            String backdropUrl = cursor.isNull(backdropUrlIndex) ? null : cursor.getString(backdropUrlIndex);
            String streamUrl = cursor.getString(streamUrlIndex);
            String categoryId = cursor.isNull(categoryIdIndex) ? null : cursor.getString(categoryIdIndex);
            String sourceId = cursor.getString(sourceIdIndex);
            Integer year = cursor.isNull(yearIndex) ? null : Integer.valueOf(cursor.getInt(yearIndex));
            Long duration = cursor.isNull(durationIndex) ? null : Long.valueOf(cursor.getLong(durationIndex));
            Double rating = cursor.isNull(ratingIndex) ? null : Double.valueOf(cursor.getDouble(ratingIndex));
            String plot = cursor.isNull(plotIndex) ? null : cursor.getString(plotIndex);
            String director = cursor.isNull(directorIndex) ? null : cursor.getString(directorIndex);
            String cast = cursor.isNull(castIndex) ? null : cursor.getString(castIndex);
            String genre = cursor.isNull(genreIndex) ? null : cursor.getString(genreIndex);
            String country = cursor.isNull(countryIndex) ? null : cursor.getString(countryIndex);
            String language = cursor.isNull(languageIndex) ? null : cursor.getString(languageIndex);
            Long releaseDate = cursor.isNull(releaseDateIndex) ? null : Long.valueOf(cursor.getLong(releaseDateIndex));
            boolean isFavorite = cursor.getInt(isFavoriteIndex) != 0;
            boolean isAdult = cursor.getInt(isAdultIndex) != 0;
            boolean isLocked = cursor.getInt(isLockedIndex) != 0;
            long addedAt = cursor.getLong(addedAtIndex);
            // updatedAt is a primitive long, so it is read even when the column holds NULL.
            long updatedAt = cursor.getLong(updatedAtIndex);
            Long watchPosition = cursor.isNull(watchPositionIndex) ? null : Long.valueOf(cursor.getLong(watchPositionIndex));
            Long watchDuration = cursor.isNull(watchDurationIndex) ? null : Long.valueOf(cursor.getLong(watchDurationIndex));
            Long lastWatchedAt = cursor.isNull(lastWatchedAtIndex) ? null : Long.valueOf(cursor.getLong(lastWatchedAtIndex));
            String tmdbId = cursor.isNull(tmdbIdIndex) ? null : cursor.getString(tmdbIdIndex);
            String imdbId = cursor.isNull(imdbIdIndex) ? null : cursor.getString(imdbIdIndex);
            boolean detailsFetched = cursor.getInt(detailsFetchedIndex) != 0;
            String translatedLanguage = cursor.isNull(translatedLanguageIndex) ? null : cursor.getString(translatedLanguageIndex);
            String trailerUrl = cursor.isNull(trailerUrlIndex) ? null : cursor.getString(trailerUrlIndex);
            // The positional 32-argument call matches every other movie reader.
            list.add(new MovieEntity(id, streamId, name, originalName, posterUrl, backdropUrl, streamUrl, categoryId, sourceId, year, duration, rating, plot, director, cast, genre, country, language, releaseDate, isFavorite, isAdult, isLocked, addedAt, updatedAt, watchPosition, watchDuration, lastWatchedAt, tmdbId, imdbId, detailsFetched, translatedLanguage, trailerUrl));
         }
      }
      finally {
         // The cursor is closed here and the query left for finalize, which lists 26.
         cursor.close();
      }

      return list;
   }

   /**
    * Dispatches on queryId. Ids 0 to 4 map category rows, 5 to 7 and 12 return first-column
    * strings, 8 to 11 and 13 to 16 map channels, 17 to 19 and 28 return a single integer, 20 to 26
    * and the default case map movies, and 27 returns key/count pairs. Each branch returns from
    * inside its case, so none falls through to the next.
    */
   @Override
   public final Object call() {
      switch(this.queryId) {
      // Maps every row to a CategoryEntry and returns the list. The query is not released here,
      // which is why finalize lists id 0.
      case 0: {
         Cursor cursor = DbUtil.query(this.dao.database, this.query, false);
         ArrayList list;
         try {
            // Nine columns are looked up by name, once per call, before the loop.
            int idIndex = CursorUtil.columnIndex(cursor, "id");
            int categoryIdIndex = CursorUtil.columnIndex(cursor, "categoryId");
            int nameIndex = CursorUtil.columnIndex(cursor, "name");
            int typeIndex = CursorUtil.columnIndex(cursor, "type");
            int sourceIdIndex = CursorUtil.columnIndex(cursor, "sourceId");
            int parentIdIndex = CursorUtil.columnIndex(cursor, "parentId");
            int orderIndex = CursorUtil.columnIndex(cursor, "order");
            int addedAtIndex = CursorUtil.columnIndex(cursor, "addedAt");
            int updatedAtIndex = CursorUtil.columnIndex(cursor, "updatedAt");
            // Presized to the row count; an empty result gives an empty list.
            list = new ArrayList(cursor.getCount());
            while(cursor.moveToNext()) {
               String id = cursor.getString(idIndex);
               // categoryId is read without an isNull test here, unlike in the channel and movie
               // mappings, where it is optional.
               String categoryId = cursor.getString(categoryIdIndex);
               String name = cursor.getString(nameIndex);
               String type = cursor.getString(typeIndex);
               String sourceId = cursor.getString(sourceIdIndex);
               // parentId is the only nullable column in this mapping. A NULL becomes a Java null,
               // which the entity can keep apart from any stored text.
               String parentId = cursor.isNull(parentIdIndex) ? null : cursor.getString(parentIdIndex);
               // order is a primitive int without a null check, so a NULL cannot be kept as null.
               int order = cursor.getInt(orderIndex);
               long addedAt = cursor.getLong(addedAtIndex);
               long updatedAt = cursor.getLong(updatedAtIndex);
               // CategoryEntry takes its nine arguments by position, in lookup order, and cases 1
               // to 4 repeat the same call.
               list.add(new CategoryEntry(id, categoryId, name, type, sourceId, parentId, order, addedAt, updatedAt));
            }
         }
         finally {
            // Only the cursor is closed; the query for id 0 is released in finalize.
            cursor.close();
         }

         return list;
      }
      // Uses the same mapping as case 0 but releases the query in its finally block, so finalize
      // leaves id 1 to its default case.
      case 1: {
         Cursor cursor = DbUtil.query(this.dao.database, this.query, false);
         ArrayList list;
         try {
            int idIndex = CursorUtil.columnIndex(cursor, "id");
            int categoryIdIndex = CursorUtil.columnIndex(cursor, "categoryId");
            int nameIndex = CursorUtil.columnIndex(cursor, "name");
            int typeIndex = CursorUtil.columnIndex(cursor, "type");
            int sourceIdIndex = CursorUtil.columnIndex(cursor, "sourceId");
            int parentIdIndex = CursorUtil.columnIndex(cursor, "parentId");
            int orderIndex = CursorUtil.columnIndex(cursor, "order");
            int addedAtIndex = CursorUtil.columnIndex(cursor, "addedAt");
            int updatedAtIndex = CursorUtil.columnIndex(cursor, "updatedAt");
            // An empty result returns an empty list, and the query is still released.
            list = new ArrayList(cursor.getCount());
            while(cursor.moveToNext()) {
               String id = cursor.getString(idIndex);
               String categoryId = cursor.getString(categoryIdIndex);
               String name = cursor.getString(nameIndex);
               String type = cursor.getString(typeIndex);
               String sourceId = cursor.getString(sourceIdIndex);
               String parentId = cursor.isNull(parentIdIndex) ? null : cursor.getString(parentIdIndex);
               int order = cursor.getInt(orderIndex);
               long addedAt = cursor.getLong(addedAtIndex);
               long updatedAt = cursor.getLong(updatedAtIndex);
               // Rows are appended in cursor order, one CategoryEntry each.
               list.add(new CategoryEntry(id, categoryId, name, type, sourceId, parentId, order, addedAt, updatedAt));
            }
         }
         finally {
            cursor.close();
            // The query is released after the cursor closes, on both normal and exceptional exit.
            this.query.release();
         }

         return list;
      }
      // Same mapping and release as case 1.
      case 2: {
         Cursor cursor = DbUtil.query(this.dao.database, this.query, false);
         ArrayList list;
         try {
            int idIndex = CursorUtil.columnIndex(cursor, "id");
            int categoryIdIndex = CursorUtil.columnIndex(cursor, "categoryId");
            int nameIndex = CursorUtil.columnIndex(cursor, "name");
            int typeIndex = CursorUtil.columnIndex(cursor, "type");
            int sourceIdIndex = CursorUtil.columnIndex(cursor, "sourceId");
            int parentIdIndex = CursorUtil.columnIndex(cursor, "parentId");
            int orderIndex = CursorUtil.columnIndex(cursor, "order");
            int addedAtIndex = CursorUtil.columnIndex(cursor, "addedAt");
            int updatedAtIndex = CursorUtil.columnIndex(cursor, "updatedAt");
            // Zero rows give an empty list.
            list = new ArrayList(cursor.getCount());
            while(cursor.moveToNext()) {
               String id = cursor.getString(idIndex);
               String categoryId = cursor.getString(categoryIdIndex);
               String name = cursor.getString(nameIndex);
               String type = cursor.getString(typeIndex);
               String sourceId = cursor.getString(sourceIdIndex);
               String parentId = cursor.isNull(parentIdIndex) ? null : cursor.getString(parentIdIndex);
               int order = cursor.getInt(orderIndex);
               long addedAt = cursor.getLong(addedAtIndex);
               long updatedAt = cursor.getLong(updatedAtIndex);
               list.add(new CategoryEntry(id, categoryId, name, type, sourceId, parentId, order, addedAt, updatedAt));
            }
         }
         finally {
            cursor.close();
            // Released here, so finalize does not release id 2 again.
            this.query.release();
         }

         return list;
      }
      // Same mapping and release as cases 1 and 2.
      case 3: {
         Cursor cursor = DbUtil.query(this.dao.database, this.query, false);
         ArrayList list;
         try {
            int idIndex = CursorUtil.columnIndex(cursor, "id");
            int categoryIdIndex = CursorUtil.columnIndex(cursor, "categoryId");
            int nameIndex = CursorUtil.columnIndex(cursor, "name");
            int typeIndex = CursorUtil.columnIndex(cursor, "type");
            int sourceIdIndex = CursorUtil.columnIndex(cursor, "sourceId");
            int parentIdIndex = CursorUtil.columnIndex(cursor, "parentId");
            int orderIndex = CursorUtil.columnIndex(cursor, "order");
            int addedAtIndex = CursorUtil.columnIndex(cursor, "addedAt");
            int updatedAtIndex = CursorUtil.columnIndex(cursor, "updatedAt");
            // Presized to the row count; empty when there are no rows.
            list = new ArrayList(cursor.getCount());
            while(cursor.moveToNext()) {
               String id = cursor.getString(idIndex);
               String categoryId = cursor.getString(categoryIdIndex);
               String name = cursor.getString(nameIndex);
               String type = cursor.getString(typeIndex);
               String sourceId = cursor.getString(sourceIdIndex);
               String parentId = cursor.isNull(parentIdIndex) ? null : cursor.getString(parentIdIndex);
               int order = cursor.getInt(orderIndex);
               long addedAt = cursor.getLong(addedAtIndex);
               long updatedAt = cursor.getLong(updatedAtIndex);
               list.add(new CategoryEntry(id, categoryId, name, type, sourceId, parentId, order, addedAt, updatedAt));
            }
         }
         finally {
            cursor.close();
            // Released in this finally block, which keeps id 3 out of finalize's release list.
            this.query.release();
         }

         return list;
      }
      // Returns the first category row, or null when there are none, and releases the query.
      case 4: {
         Cursor cursor = DbUtil.query(this.dao.database, this.query, false);
         Object result;
         try {
            int idIndex = CursorUtil.columnIndex(cursor, "id");
            int categoryIdIndex = CursorUtil.columnIndex(cursor, "categoryId");
            int nameIndex = CursorUtil.columnIndex(cursor, "name");
            int typeIndex = CursorUtil.columnIndex(cursor, "type");
            int sourceIdIndex = CursorUtil.columnIndex(cursor, "sourceId");
            int parentIdIndex = CursorUtil.columnIndex(cursor, "parentId");
            int orderIndex = CursorUtil.columnIndex(cursor, "order");
            int addedAtIndex = CursorUtil.columnIndex(cursor, "addedAt");
            int updatedAtIndex = CursorUtil.columnIndex(cursor, "updatedAt");
            // The null default is what this case returns for an empty result.
            result = null;
            // Only the first row is mapped; for example, three matching categories return only the
            // first.
            if(cursor.moveToFirst()) {
               String id = cursor.getString(idIndex);
               String categoryId = cursor.getString(categoryIdIndex);
               String name = cursor.getString(nameIndex);
               String type = cursor.getString(typeIndex);
               String sourceId = cursor.getString(sourceIdIndex);
               String parentId = cursor.isNull(parentIdIndex) ? null : cursor.getString(parentIdIndex);
               int order = cursor.getInt(orderIndex);
               long addedAt = cursor.getLong(addedAtIndex);
               long updatedAt = cursor.getLong(updatedAtIndex);
               result = new CategoryEntry(id, categoryId, name, type, sourceId, parentId, order, addedAt, updatedAt);
            }
         }
         finally {
            cursor.close();
            // The cursor is closed and then the query released, even if mapping throws.
            this.query.release();
         }

         return result;
      }
      // Collects the first column of every row as a String, reading by position rather than by
      // name. The query's first selected column must therefore hold the wanted value.
      case 5: {
         Cursor cursor = DbUtil.query(this.dao.database, this.query, false);
         ArrayList list;
         try {
            // With no rows the list stays empty; its size always equals the row count.
            list = new ArrayList(cursor.getCount());
            while(cursor.moveToNext()) {
               // getString is called without an isNull test, so a NULL in column 0 is added as
               // whatever getString returns. Duplicates are kept.
               list.add(cursor.getString(0));
            }
         }
         finally {
            cursor.close();
            // Cases 5, 6, 7 and 12 all release the query here, so finalize does not list them.
            this.query.release();
         }

         return list;
      }
      // Same positional string collection and release as case 5.
      case 6: {
         Cursor cursor = DbUtil.query(this.dao.database, this.query, false);
         ArrayList list;
         try {
            list = new ArrayList(cursor.getCount());
            while(cursor.moveToNext()) {
               // Column 0 is read from each row in cursor order.
               list.add(cursor.getString(0));
            }
         }
         finally {
            cursor.close();
            this.query.release();
         }

         return list;
      }
      // Same as cases 5 and 6: first-column strings, with the query released in finally.
      case 7: {
         Cursor cursor = DbUtil.query(this.dao.database, this.query, false);
         ArrayList list;
         try {
            list = new ArrayList(cursor.getCount());
            while(cursor.moveToNext()) {
               list.add(cursor.getString(0));
            }
         }
         finally {
            cursor.close();
            // Released here; finalize leaves id 7 to its default case.
            this.query.release();
         }

         return list;
      }
      // Ids 8 to 11 hand off to channel helpers. Of these, only 11 releases the query itself,
      // which matches finalize listing 8, 9 and 10.
      case 8: {
         return this.readChannelList();
      }
      case 9: {
         return this.readChannelListFromQuery();
      }
      case 10: {
         return this.readChannelListDirect();
      }
      case 11: {
         return this.readFirstChannel();
      }
      // Same positional string collection as case 5, with release in finally.
      case 12: {
         Cursor cursor = DbUtil.query(this.dao.database, this.query, false);
         ArrayList list;
         try {
            list = new ArrayList(cursor.getCount());
            while(cursor.moveToNext()) {
               list.add(cursor.getString(0));
            }
         }
         finally {
            cursor.close();
            // Because of this release, finalize does not list 12.
            this.query.release();
         }

         return list;
      }
      // Ids 13 to 16 also delegate to channel helpers. Of these, 13 and 14 leave the query to
      // finalize, while 15 and 16 release it themselves.
      case 13: {
         return this.readChannelListLive();
      }
      case 14: {
         return this.readChannelListSorted();
      }
      case 15: {
         return this.readChannelListFiltered();
      }
      case 16: {
         return this.readChannelListCached();
      }
      // Returns the first column of the first row as an Integer, without releasing the query, so
      // finalize lists 17.
      case 17: {
         Cursor cursor = DbUtil.query(this.dao.database, this.query, false);
         try {
            // A first value of 42 returns 42, and an empty cursor returns 0. The caller therefore
            // cannot tell a missing row from a stored zero. Only the first row is read.
            return cursor.moveToFirst() ? Integer.valueOf(cursor.getInt(0)) : Integer.valueOf(0);
         }
         finally {
            // Only the cursor is closed here.
            cursor.close();
         }
      }
      // Same single-integer read as case 17, but the query is released in finally.
      case 18: {
         Cursor cursor = DbUtil.query(this.dao.database, this.query, false);
         try {
            // An empty cursor gives 0; otherwise the first row's first column is returned as an
            // Integer.
            return cursor.moveToFirst() ? Integer.valueOf(cursor.getInt(0)) : Integer.valueOf(0);
         }
         finally {
            cursor.close();
            // This release is why id 18 is absent from finalize's list.
            this.query.release();
         }
      }
      // Same integer read and release as case 18.
      case 19: {
         Cursor cursor = DbUtil.query(this.dao.database, this.query, false);
         try {
            return cursor.moveToFirst() ? Integer.valueOf(cursor.getInt(0)) : Integer.valueOf(0);
         }
         finally {
            cursor.close();
            // Released here, so finalize does not release id 19.
            this.query.release();
         }
      }
      // Ids 20 to 26 delegate to movie helpers. Only readFirstMovie, behind id 21, releases the
      // query itself; the rest rely on finalize.
      case 20: {
         return this.readMovieList();
      }
      case 21: {
         return this.readFirstMovie();
      }
      case 22: {
         return this.readFirstMovieDetail();
      }
      case 23: {
         return this.readMovieListFull();
      }
      case 24: {
         return this.readMovieListBasic();
      }
      case 25: {
         return this.readMovieListExtra();
      }
      case 26: {
         return this.readMovieListSummary();
      }
      // Turns each row into a CategoryCount pair from two positional columns: column 0 as the key
      // and column 1 as the count. The query must select them in that order.
      case 27: {
         Cursor cursor = DbUtil.query(this.dao.database, this.query, false);
         ArrayList list;
         try {
            // Presized to the row count; an empty result gives an empty list.
            list = new ArrayList(cursor.getCount());
            while(cursor.moveToNext()) {
               // The key is read without an isNull test, so a NULL key is passed on as whatever
               // getString returns.
               String key = cursor.getString(0);
               // The count is a primitive int, so a row stored as ("news", 12) becomes
               // CategoryCount("news", 12).
               int count = cursor.getInt(1);
               list.add(new CategoryCount(key, count));
            }
         }
         finally {
            // Only the cursor is closed; finalize releases the query for id 27.
            cursor.close();
         }

         return list;
      }
      // Same single-integer read as case 17: it returns 0 for an empty cursor and leaves the query
      // for finalize.
      case 28: {
         Cursor cursor = DbUtil.query(this.dao.database, this.query, false);
         try {
            return cursor.moveToFirst() ? Integer.valueOf(cursor.getInt(0)) : Integer.valueOf(0);
         }
         finally {
            // The cursor is closed; release for id 28 happens in finalize.
            cursor.close();
         }
      }
      // Reached by every id outside 0 to 28, including negatives. It maps all rows with the shared
      // 32-column movie mapping and releases the query.
      default: {
         Cursor cursor = DbUtil.query(this.dao.database, this.query, false);
         ArrayList list;
         try {
            int idIndex = CursorUtil.columnIndex(cursor, "id");
            int streamIdIndex = CursorUtil.columnIndex(cursor, "streamId");
            int nameIndex = CursorUtil.columnIndex(cursor, "name");
            int originalNameIndex = CursorUtil.columnIndex(cursor, "originalName");
            int posterUrlIndex = CursorUtil.columnIndex(cursor, "posterUrl");
            int backdropUrlIndex = CursorUtil.columnIndex(cursor, "backdropUrl");
            int streamUrlIndex = CursorUtil.columnIndex(cursor, "streamUrl");
            int categoryIdIndex = CursorUtil.columnIndex(cursor, "categoryId");
            int sourceIdIndex = CursorUtil.columnIndex(cursor, "sourceId");
            int yearIndex = CursorUtil.columnIndex(cursor, "year");
            int durationIndex = CursorUtil.columnIndex(cursor, "duration");
            int ratingIndex = CursorUtil.columnIndex(cursor, "rating");
            int plotIndex = CursorUtil.columnIndex(cursor, "plot");
            int directorIndex = CursorUtil.columnIndex(cursor, "director");
            int castIndex = CursorUtil.columnIndex(cursor, "cast");
            int genreIndex = CursorUtil.columnIndex(cursor, "genre");
            int countryIndex = CursorUtil.columnIndex(cursor, "country");
            int languageIndex = CursorUtil.columnIndex(cursor, "language");
            int releaseDateIndex = CursorUtil.columnIndex(cursor, "releaseDate");
            int isFavoriteIndex = CursorUtil.columnIndex(cursor, "isFavorite");
            int isAdultIndex = CursorUtil.columnIndex(cursor, "isAdult");
            int isLockedIndex = CursorUtil.columnIndex(cursor, "isLocked");
            int addedAtIndex = CursorUtil.columnIndex(cursor, "addedAt");
            int updatedAtIndex = CursorUtil.columnIndex(cursor, "updatedAt");
            int watchPositionIndex = CursorUtil.columnIndex(cursor, "watchPosition");
            int watchDurationIndex = CursorUtil.columnIndex(cursor, "watchDuration");
            int lastWatchedAtIndex = CursorUtil.columnIndex(cursor, "lastWatchedAt");
            int tmdbIdIndex = CursorUtil.columnIndex(cursor, "tmdbId");
            int imdbIdIndex = CursorUtil.columnIndex(cursor, "imdbId");
            int detailsFetchedIndex = CursorUtil.columnIndex(cursor, "detailsFetched");
            int translatedLanguageIndex = CursorUtil.columnIndex(cursor, "translatedLanguage");
            int trailerUrlIndex = CursorUtil.columnIndex(cursor, "trailerUrl");
            // An empty result returns an empty list, and the query is still released.
            list = new ArrayList(cursor.getCount());
            while(cursor.moveToNext()) {
               String id = cursor.getString(idIndex);
               String streamId = cursor.getString(streamIdIndex);
               String name = cursor.getString(nameIndex);
               String originalName = cursor.isNull(originalNameIndex) ? null : cursor.getString(originalNameIndex);
               String posterUrl = cursor.isNull(posterUrlIndex) ? null : cursor.getString(posterUrlIndex);
               String backdropUrl = cursor.isNull(backdropUrlIndex) ? null : cursor.getString(backdropUrlIndex);
               String streamUrl = cursor.getString(streamUrlIndex);
               String categoryId = cursor.isNull(categoryIdIndex) ? null : cursor.getString(categoryIdIndex);
               String sourceId = cursor.getString(sourceIdIndex);
               Integer year = cursor.isNull(yearIndex) ? null : Integer.valueOf(cursor.getInt(yearIndex));
               Long duration = cursor.isNull(durationIndex) ? null : Long.valueOf(cursor.getLong(durationIndex));
               Double rating = cursor.isNull(ratingIndex) ? null : Double.valueOf(cursor.getDouble(ratingIndex));
               String plot = cursor.isNull(plotIndex) ? null : cursor.getString(plotIndex);
               String director = cursor.isNull(directorIndex) ? null : cursor.getString(directorIndex);
               String cast = cursor.isNull(castIndex) ? null : cursor.getString(castIndex);
               String genre = cursor.isNull(genreIndex) ? null : cursor.getString(genreIndex);
               String country = cursor.isNull(countryIndex) ? null : cursor.getString(countryIndex);
               String language = cursor.isNull(languageIndex) ? null : cursor.getString(languageIndex);
               Long releaseDate = cursor.isNull(releaseDateIndex) ? null : Long.valueOf(cursor.getLong(releaseDateIndex));
               boolean isFavorite = cursor.getInt(isFavoriteIndex) != 0;
               boolean isAdult = cursor.getInt(isAdultIndex) != 0;
               boolean isLocked = cursor.getInt(isLockedIndex) != 0;
               long addedAt = cursor.getLong(addedAtIndex);
               long updatedAt = cursor.getLong(updatedAtIndex);
               Long watchPosition = cursor.isNull(watchPositionIndex) ? null : Long.valueOf(cursor.getLong(watchPositionIndex));
               Long watchDuration = cursor.isNull(watchDurationIndex) ? null : Long.valueOf(cursor.getLong(watchDurationIndex));
               Long lastWatchedAt = cursor.isNull(lastWatchedAtIndex) ? null : Long.valueOf(cursor.getLong(lastWatchedAtIndex));
               String tmdbId = cursor.isNull(tmdbIdIndex) ? null : cursor.getString(tmdbIdIndex);
               String imdbId = cursor.isNull(imdbIdIndex) ? null : cursor.getString(imdbIdIndex);
               boolean detailsFetched = cursor.getInt(detailsFetchedIndex) != 0;
               String translatedLanguage = cursor.isNull(translatedLanguageIndex) ? null : cursor.getString(translatedLanguageIndex);
               String trailerUrl = cursor.isNull(trailerUrlIndex) ? null : cursor.getString(trailerUrlIndex);
               // This uses the same positional MovieEntity arguments as the private movie readers.
               list.add(new MovieEntity(id, streamId, name, originalName, posterUrl, backdropUrl, streamUrl, categoryId, sourceId, year, duration, rating, plot, director, cast, genre, country, language, releaseDate, isFavorite, isAdult, isLocked, addedAt, updatedAt, watchPosition, watchDuration, lastWatchedAt, tmdbId, imdbId, detailsFetched, translatedLanguage, trailerUrl));
            }
         }
         finally {
            cursor.close();
            // Releasing here matches finalize's default case, which also covers every id outside 0
            // to 28.
            this.query.release();
         }

         return list;
      }
      }
   }

   // Queries that call() does not release are released when this callable is collected.
   @Override
   public void finalize() throws Throwable {
      // The listed ids are exactly those whose call() branch, inline or in a helper, ends without
      // releasing the query. A new id must go into this list or into a branch that releases, so
      // that its query is released in one place.
      switch(this.queryId) {
      case 0:
      case 8:
      case 9:
      case 10:
      case 13:
      case 14:
      case 17:
      case 20:
      case 22:
      case 23:
      case 24:
      case 25:
      case 26:
      case 27:
      case 28: {
         // Runs whether or not call() was ever invoked. This path returns without calling the
         // superclass finalize.
         this.query.release();
         return;
      }
      // Covers ids whose call() branch releases the query itself, plus any id outside 0 to 28,
      // which also maps to a releasing branch. Only Object's finalize runs here, and it does
      // nothing.
      default: {
         super.finalize();
         return;
      }
      }
   }
}
