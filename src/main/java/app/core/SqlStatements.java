/*
 * Supplies one fixed SQL string per queryIndex for a SharedSqlStatement built on a RoomDatabase.
 * The constructor hands the database to the superclass and stores the index, and createSql
 * switches on that index. The statements delete or update rows for recently viewed channels, lock
 * flags, channel track preferences, EPG programs, favorites, favorite groups, hidden and allowed
 * categories, and profiles. The ? placeholders are bound by position, so a caller must follow each
 * statement's parameter order.
 */
package app.core;

import androidx.room.RoomDatabase;

public final class SqlStatements extends SharedSqlStatement {
    /**
     * Values 0 to 28 select specific statements, and any other value gets the statement that
     * resets isActive on profiles.
     */
    public final int queryIndex;

    public SqlStatements(RoomDatabase coroutineScopeHolder, int i) {
        super(coroutineScopeHolder);
        this.queryIndex = i;
    }

    @Override
    public final String createSql() {
        switch (this.queryIndex) {
            case 0:
                return "DELETE FROM recently_viewed_channels WHERE profileId = ? AND channelId = ?";
            case 1:
                return "DELETE FROM recently_viewed_channels WHERE profileId = ?";
            case 2:
                // Keeps only the newest rows for one profile. It binds profileId, profileId again,
                // then the limit. For example, with limit 20 and 25 rows, the subquery picks the
                // 20 latest viewedAt channelIds and the other 5 rows are deleted. A limit of 0
                // empties the subquery, so every row for that profile goes.
                return "\n        DELETE FROM recently_viewed_channels\n        WHERE profileId = ?\n        AND channelId NOT IN (\n            SELECT channelId FROM recently_viewed_channels\n            WHERE profileId = ?\n            ORDER BY viewedAt DESC\n            LIMIT ?\n        )\n    ";
            case 3:
                return "UPDATE channels SET isLocked = ? WHERE id = ?";
            case 4:
                return "UPDATE movies SET isLocked = ? WHERE id = ?";
            case 5:
                return "UPDATE series SET isLocked = ? WHERE id = ?";
            case 6:
                // Binds audioLanguage, audioLabel and updatedAt, then profileId and channelId.
                // Because this is an UPDATE, no row is created when none matches.
                return "\n        UPDATE channel_track_preferences\n        SET audioLanguage = ?, audioLabel = ?, updatedAt = ?\n        WHERE profileId = ? AND channelId = ?\n    ";
            case 7:
                return "\n        UPDATE channel_track_preferences\n        SET subtitleLanguage = ?, subtitleLabel = ?,\n            subtitleEnabled = ?, updatedAt = ?\n        WHERE profileId = ? AND channelId = ?\n    ";
            case 8:
                return "\n        UPDATE channel_track_preferences\n        SET videoEffect = ?, updatedAt = ?\n        WHERE profileId = ? AND channelId = ?\n    ";
            case 9:
                return "DELETE FROM channel_track_preferences WHERE profileId = ? AND channelId = ?";
            case 10:
                return "DELETE FROM channel_track_preferences WHERE profileId = ?";
            case 11:
                return "DELETE FROM epg_programs";
            case 12:
                return "DELETE FROM epg_programs WHERE endTime < ?";
            case 13:
                return "DELETE FROM epg_programs WHERE channelId = ?";
            case 14:
                return "DELETE FROM favorites WHERE profileId = ? AND contentId = ?";
            case 15:
                // order is quoted in backticks because it is an SQL keyword used here as a column
                // name.
                return "UPDATE favorite_group_channels SET `order` = ? WHERE groupId = ? AND channelId = ?";
            case 16:
                return "UPDATE favorite_groups SET name = ?, updatedAt = ? WHERE id = ?";
            case 17:
                return "DELETE FROM favorite_groups WHERE id = ?";
            case 18:
                return "DELETE FROM favorite_groups WHERE profileId = ?";
            case 19:
                return "DELETE FROM favorite_group_channels WHERE groupId = ? AND channelId = ?";
            case 20:
                return "DELETE FROM favorite_group_channels WHERE groupId = ?";
            case 21:
                return "DELETE FROM favorite_group_channels WHERE channelId = ?";
            case 22:
                return "DELETE FROM hidden_categories WHERE profileId = ? AND categoryId = ?";
            case 23:
                return "DELETE FROM hidden_categories WHERE profileId = ?";
            case 24:
                return "DELETE FROM profile_allowed_categories WHERE profileId = ? AND categoryId = ?";
            case 25:
                return "DELETE FROM profile_allowed_categories WHERE profileId = ? AND sourceId = ?";
            case 26:
                return "DELETE FROM profile_allowed_categories WHERE profileId = ?";
            case 27:
                return "\n        DELETE FROM profile_allowed_categories\n        WHERE categoryId NOT IN (SELECT id FROM categories)\n    ";
            case 28:
                return "DELETE FROM profiles WHERE id = ?";
            default:
                // Any index outside 0 to 28 lands here and clears isActive on every profile row,
                // because the statement has no WHERE clause.
                return "UPDATE profiles SET isActive = 0";
        }
    }
}
