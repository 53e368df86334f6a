/*
 * Runs a prepared query against the profile database and turns the rows into results, with
 * queryType choosing the shape. Type 0 builds a list of ProfileEntity from every row. Types 1 and
 * 2 build one entity from the first row, or return null. Any other type returns the first column
 * of the first row as an Integer. Each branch closes its cursor in a finally block. Types 1 and
 * default release the statement at the end of call, while types 0 and 2 leave it for finalize.
 */
package app.core;

import android.database.Cursor;

import com.cyritix.core.database.CyriTixDatabase_Impl;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class ProfileQueryTask implements Callable {
    /**
     * Chooses both the result shape and the moment the statement is released; see call and
     * finalize.
     */
    public final int queryType;
    /**
     * Only its database field is used, cast to the concrete database class before each query.
     */
    public final ProfileDao dbHolder;
    /**
     * The query to run. This task releases it, at a time set by queryType.
     */
    public final RoomSqlQuery statement;

    public ProfileQueryTask(ProfileDao dbHolder, RoomSqlQuery statement, int type) {
        this.queryType = type;
        this.dbHolder = dbHolder;
        this.statement = statement;
    }

    @Override
    public final Object call() {
        switch (this.queryType) {
            case 0: {
                // All matching profiles
                Cursor cursor = DbUtil.query((CyriTixDatabase_Impl) this.dbHolder.database, this.statement, false);
                ArrayList list;
                try {
                    // Columns are looked up by name once, before any row is read, so the row loop
                    // only reads by index and a change in column order does not affect the
                    // mapping.
                    int idIndex = CursorUtil.columnIndex(cursor, "id");
                    int nameIndex = CursorUtil.columnIndex(cursor, "name");
                    int avatarUrlIndex = CursorUtil.columnIndex(cursor, "avatarUrl");
                    int kidsProfileIndex = CursorUtil.columnIndex(cursor, "isKidsProfile");
                    int pinProtectedIndex = CursorUtil.columnIndex(cursor, "isPinProtected");
                    int pinCodeIndex = CursorUtil.columnIndex(cursor, "pinCode");
                    int createdAtIndex = CursorUtil.columnIndex(cursor, "createdAt");
                    int updatedAtIndex = CursorUtil.columnIndex(cursor, "updatedAt");
                    int activeIndex = CursorUtil.columnIndex(cursor, "isActive");
                    int themeIndex = CursorUtil.columnIndex(cursor, "theme");
                    int layoutIndex = CursorUtil.columnIndex(cursor, "layout");
                    int autoPlayNextIndex = CursorUtil.columnIndex(cursor, "autoPlayNext");
                    int showAdultContentIndex = CursorUtil.columnIndex(cursor, "showAdultContent");
                    // The entity's parental-control flag comes from the column
                    // enableParentalControl. The kids, PIN and active flags come from
                    // isKidsProfile, isPinProtected and isActive.
                    int parentalControlIndex = CursorUtil.columnIndex(cursor, "enableParentalControl");
                    int parentalRatingIndex = CursorUtil.columnIndex(cursor, "parentalRating");
                    int languageIndex = CursorUtil.columnIndex(cursor, "language");
                    int subtitleLanguageIndex = CursorUtil.columnIndex(cursor, "subtitleLanguage");
                    int audioLanguageIndex = CursorUtil.columnIndex(cursor, "audioLanguage");
                    // Sized from the row count so the list need not grow. An empty result gives an
                    // empty list, not null.
                    list = new ArrayList<>(cursor.getCount());
                    // moveToNext starts before the first row, so every row, the first one
                    // included, is read exactly once.
                    while (cursor.moveToNext()) {
                        String id = cursor.getString(idIndex);
                        String name = cursor.getString(nameIndex);
                        // Only avatarUrl and pinCode are checked for SQL NULL and become Java
                        // null. The other strings are read with getString as they are.
                        String avatarUrl = cursor.isNull(avatarUrlIndex) ? null : cursor.getString(avatarUrlIndex);
                        // Booleans are stored as integers: 0 is false, and any other value, such
                        // as 1 or -1, is true.
                        boolean kidsProfile = cursor.getInt(kidsProfileIndex) != 0;
                        boolean pinProtected = cursor.getInt(pinProtectedIndex) != 0;
                        String pinCode = cursor.isNull(pinCodeIndex) ? null : cursor.getString(pinCodeIndex);
                        // Timestamps are read as raw longs, with no conversion and no NULL check.
                        long createdAt = cursor.getLong(createdAtIndex);
                        long updatedAt = cursor.getLong(updatedAtIndex);
                        boolean active = cursor.getInt(activeIndex) != 0;
                        String theme = cursor.getString(themeIndex);
                        String layout = cursor.getString(layoutIndex);
                        boolean autoPlayNext = cursor.getInt(autoPlayNextIndex) != 0;
                        boolean showAdultContent = cursor.getInt(showAdultContentIndex) != 0;
                        boolean parentalControl = cursor.getInt(parentalControlIndex) != 0;
                        // parentalRating is copied as an int, with no range check.
                        int parentalRating = cursor.getInt(parentalRatingIndex);
                        String language = cursor.getString(languageIndex);
                        String subtitleLanguage = cursor.getString(subtitleLanguageIndex);
                        String audioLanguage = cursor.getString(audioLanguageIndex);
                        // Arguments follow the column order above. ProfileEntity's constructor
                        // takes all eighteen values by position, so adding a column means changing
                        // the index lookups, the reads and this call together.
                        list.add(new ProfileEntity(id, name, avatarUrl, kidsProfile, pinProtected, pinCode, createdAt,
                                updatedAt, active, theme, layout, autoPlayNext, showAdultContent, parentalControl,
                                parentalRating, language, subtitleLanguage, audioLanguage));
                    }
                } finally {
                    // Closing in finally frees the cursor even if reading a column throws. The
                    // statement stays open and is released in finalize.
                    cursor.close();
                }
                // The list is returned only after the cursor has been closed.
                return list;
            }
            case 1: {
                // Single profile, statement released right after the query
                Cursor cursor = DbUtil.query((CyriTixDatabase_Impl) this.dbHolder.database, this.statement, false);
                ProfileEntity profile;
                try {
                    int idIndex = CursorUtil.columnIndex(cursor, "id");
                    int nameIndex = CursorUtil.columnIndex(cursor, "name");
                    int avatarUrlIndex = CursorUtil.columnIndex(cursor, "avatarUrl");
                    int kidsProfileIndex = CursorUtil.columnIndex(cursor, "isKidsProfile");
                    int pinProtectedIndex = CursorUtil.columnIndex(cursor, "isPinProtected");
                    int pinCodeIndex = CursorUtil.columnIndex(cursor, "pinCode");
                    int createdAtIndex = CursorUtil.columnIndex(cursor, "createdAt");
                    int updatedAtIndex = CursorUtil.columnIndex(cursor, "updatedAt");
                    int activeIndex = CursorUtil.columnIndex(cursor, "isActive");
                    int themeIndex = CursorUtil.columnIndex(cursor, "theme");
                    int layoutIndex = CursorUtil.columnIndex(cursor, "layout");
                    int autoPlayNextIndex = CursorUtil.columnIndex(cursor, "autoPlayNext");
                    int showAdultContentIndex = CursorUtil.columnIndex(cursor, "showAdultContent");
                    int parentalControlIndex = CursorUtil.columnIndex(cursor, "enableParentalControl");
                    int parentalRatingIndex = CursorUtil.columnIndex(cursor, "parentalRating");
                    int languageIndex = CursorUtil.columnIndex(cursor, "language");
                    int subtitleLanguageIndex = CursorUtil.columnIndex(cursor, "subtitleLanguage");
                    int audioLanguageIndex = CursorUtil.columnIndex(cursor, "audioLanguage");
                    // Stays null when the query returns no row.
                    profile = null;
                    // Only the first row is read, and any further rows are ignored.
                    if (cursor.moveToFirst()) {
                        String id = cursor.getString(idIndex);
                        String name = cursor.getString(nameIndex);
                        String avatarUrl = cursor.isNull(avatarUrlIndex) ? null : cursor.getString(avatarUrlIndex);
                        boolean kidsProfile = cursor.getInt(kidsProfileIndex) != 0;
                        boolean pinProtected = cursor.getInt(pinProtectedIndex) != 0;
                        String pinCode = cursor.isNull(pinCodeIndex) ? null : cursor.getString(pinCodeIndex);
                        long createdAt = cursor.getLong(createdAtIndex);
                        long updatedAt = cursor.getLong(updatedAtIndex);
                        boolean active = cursor.getInt(activeIndex) != 0;
                        String theme = cursor.getString(themeIndex);
                        String layout = cursor.getString(layoutIndex);
                        boolean autoPlayNext = cursor.getInt(autoPlayNextIndex) != 0;
                        boolean showAdultContent = cursor.getInt(showAdultContentIndex) != 0;
                        boolean parentalControl = cursor.getInt(parentalControlIndex) != 0;
                        int parentalRating = cursor.getInt(parentalRatingIndex);
                        String language = cursor.getString(languageIndex);
                        String subtitleLanguage = cursor.getString(subtitleLanguageIndex);
                        String audioLanguage = cursor.getString(audioLanguageIndex);
                        profile = new ProfileEntity(id, name, avatarUrl, kidsProfile, pinProtected, pinCode, createdAt,
                                updatedAt, active, theme, layout, autoPlayNext, showAdultContent, parentalControl,
                                parentalRating, language, subtitleLanguage, audioLanguage);
                    }
                } finally {
                    cursor.close();
                    // The statement is released after the cursor closes, on both the normal and
                    // the exception path, so this type frees it as soon as the query ends.
                    this.statement.release();
                }
                return profile;
            }
            case 2: {
                // Single profile, statement kept until this task is collected
                Cursor cursor = DbUtil.query((CyriTixDatabase_Impl) this.dbHolder.database, this.statement, false);
                ProfileEntity profile;
                try {
                    int idIndex = CursorUtil.columnIndex(cursor, "id");
                    int nameIndex = CursorUtil.columnIndex(cursor, "name");
                    int avatarUrlIndex = CursorUtil.columnIndex(cursor, "avatarUrl");
                    int kidsProfileIndex = CursorUtil.columnIndex(cursor, "isKidsProfile");
                    int pinProtectedIndex = CursorUtil.columnIndex(cursor, "isPinProtected");
                    int pinCodeIndex = CursorUtil.columnIndex(cursor, "pinCode");
                    int createdAtIndex = CursorUtil.columnIndex(cursor, "createdAt");
                    int updatedAtIndex = CursorUtil.columnIndex(cursor, "updatedAt");
                    int activeIndex = CursorUtil.columnIndex(cursor, "isActive");
                    int themeIndex = CursorUtil.columnIndex(cursor, "theme");
                    int layoutIndex = CursorUtil.columnIndex(cursor, "layout");
                    int autoPlayNextIndex = CursorUtil.columnIndex(cursor, "autoPlayNext");
                    int showAdultContentIndex = CursorUtil.columnIndex(cursor, "showAdultContent");
                    int parentalControlIndex = CursorUtil.columnIndex(cursor, "enableParentalControl");
                    int parentalRatingIndex = CursorUtil.columnIndex(cursor, "parentalRating");
                    int languageIndex = CursorUtil.columnIndex(cursor, "language");
                    int subtitleLanguageIndex = CursorUtil.columnIndex(cursor, "subtitleLanguage");
                    int audioLanguageIndex = CursorUtil.columnIndex(cursor, "audioLanguage");
                    profile = null;
                    // Same mapping as type 1. Only the release timing differs.
                    if (cursor.moveToFirst()) {
                        String id = cursor.getString(idIndex);
                        String name = cursor.getString(nameIndex);
                        String avatarUrl = cursor.isNull(avatarUrlIndex) ? null : cursor.getString(avatarUrlIndex);
                        boolean kidsProfile = cursor.getInt(kidsProfileIndex) != 0;
                        boolean pinProtected = cursor.getInt(pinProtectedIndex) != 0;
                        String pinCode = cursor.isNull(pinCodeIndex) ? null : cursor.getString(pinCodeIndex);
                        long createdAt = cursor.getLong(createdAtIndex);
                        long updatedAt = cursor.getLong(updatedAtIndex);
                        boolean active = cursor.getInt(activeIndex) != 0;
                        String theme = cursor.getString(themeIndex);
                        String layout = cursor.getString(layoutIndex);
                        boolean autoPlayNext = cursor.getInt(autoPlayNextIndex) != 0;
                        boolean showAdultContent = cursor.getInt(showAdultContentIndex) != 0;
                        boolean parentalControl = cursor.getInt(parentalControlIndex) != 0;
                        int parentalRating = cursor.getInt(parentalRatingIndex);
                        String language = cursor.getString(languageIndex);
                        String subtitleLanguage = cursor.getString(subtitleLanguageIndex);
                        String audioLanguage = cursor.getString(audioLanguageIndex);
                        profile = new ProfileEntity(id, name, avatarUrl, kidsProfile, pinProtected, pinCode, createdAt,
                                updatedAt, active, theme, layout, autoPlayNext, showAdultContent, parentalControl,
                                parentalRating, language, subtitleLanguage, audioLanguage);
                    }
                } finally {
                    // Only the cursor is closed here. The statement is released in finalize.
                    cursor.close();
                }
                return profile;
            }
            // Any queryType other than 0, 1 or 2 lands here, negative values included.
            default: {
                // Single integer result, 0 when there is no row
                Cursor cursor = DbUtil.query((CyriTixDatabase_Impl) this.dbHolder.database, this.statement, false);
                try {
                    // Reads column 0 of the first row as an int. A row holding 5 gives Integer 5,
                    // and no row gives 0.
                    return cursor.moveToFirst() ? Integer.valueOf(cursor.getInt(0)) : Integer.valueOf(0);
                } finally {
                    cursor.close();
                    // Released after the cursor closes, on both the success and the exception
                    // path.
                    this.statement.release();
                }
            }
        }
    }

    @Override
    public void finalize() throws Throwable {
        // Releases the statement only for types 0 and 2, whose call leaves it open. Other types go
        // to Object's finalize, because their call has already released it.
        switch (this.queryType) {
            case 0:
                this.statement.release();
                return;
            case 2:
                this.statement.release();
                return;
            default:
                super.finalize();
                return;
        }
    }
}
