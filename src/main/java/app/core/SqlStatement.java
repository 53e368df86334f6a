/*
 * Supplies the SQL text for one fixed Room write statement, picked by statementId: profile
 * activation, watch progress and watch list deletes, source counters and sync times, and
 * WorkManager table updates. Each instance is tied to one statement for its whole life.
 */
package app.core;

import androidx.room.RoomDatabase;

public final class SqlStatement extends SharedSqlStatement {
  public final int statementId;

  public SqlStatement(RoomDatabase store, int statementId) {
    super(store);
    this.statementId = statementId;
  }

  @Override
  public final String createSql() {
    // Ids 0 to 28 each map to one statement; any other id, negative or larger, falls to the
    // default last_enqueue_time update.
    switch (statementId) {
      case 0:
        // Sets the flag for one id only; other profiles are left unchanged.
        return "UPDATE profiles SET isActive = 1 WHERE id = ?";
      case 1:
        // Leading newline and indentation are part of the returned text. INSERT OR REPLACE
        // overwrites any existing row that clashes on a unique key.
        return "\n"
            + "        INSERT OR REPLACE INTO profile_watch_progress\n"
            + "        (profileId, contentId, contentType, watchPosition, watchDuration, lastWatchedAt)\n"
            + "        VALUES (?, ?, ?, ?, ?, ?)\n"
            + "    ";
      case 2:
        return "DELETE FROM profile_watch_progress WHERE profileId = ? AND contentId = ?";
      case 3:
        return "DELETE FROM profile_watch_progress WHERE profileId = ?";
      case 4:
        return "DELETE FROM profile_watch_progress WHERE profileId = ? AND contentType = ?";
      case 5:
        return "DELETE FROM sources WHERE id = ?";
      case 6:
        return "UPDATE sources SET lastSyncedAt = ? WHERE id = ?";
      case 7:
        return "UPDATE sources SET totalChannels = ? WHERE id = ?";
      case 8:
        return "UPDATE sources SET totalMovies = ? WHERE id = ?";
      case 9:
        return "UPDATE sources SET totalSeries = ? WHERE id = ?";
      case 10:
        return "DELETE FROM SystemIdInfo where work_spec_id=? AND generation=?";
      case 11:
        return "DELETE FROM SystemIdInfo where work_spec_id=?";
      case 12:
        return "DELETE FROM watch_list WHERE profileId = ? AND contentId = ?";
      case 13:
        return "DELETE FROM watch_list WHERE profileId = ?";
      case 14:
        return "DELETE from WorkProgress where work_spec_id=?";
      case 15:
        return "DELETE FROM WorkProgress";
      case 16:
        return "UPDATE workspec SET run_attempt_count=0 WHERE id=?";
      case 17:
        return "UPDATE workspec SET next_schedule_time_override=? WHERE id=?";
      case 18:
        // 9223372036854775807 is Long.MAX_VALUE; the row changes only when its override generation
        // equals the second parameter.
        return "UPDATE workspec SET next_schedule_time_override=9223372036854775807 WHERE (id=? AND next_schedule_time_override_generation=?)";
      case 19:
        return "UPDATE workspec SET schedule_requested_at=? WHERE id=?";
      case 20:
        return "UPDATE workspec SET schedule_requested_at=-1 WHERE state NOT IN (2, 3, 5)";
      case 21:
        // A workspec row in those states is deleted only if no dependency row names it as
        // prerequisite of a work spec outside those states.
        return "DELETE FROM workspec WHERE state IN (2, 3, 5) AND (SELECT COUNT(*)=0 FROM dependency WHERE     prerequisite_id=id AND     work_spec_id NOT IN         (SELECT id FROM workspec WHERE state IN (2, 3, 5)))";
      case 22:
        return "UPDATE workspec SET generation=generation+1 WHERE id=?";
      case 23:
        return "UPDATE workspec SET stop_reason=? WHERE id=?";
      case 24:
        return "DELETE FROM workspec WHERE id=?";
      case 25:
        return "UPDATE workspec SET state=? WHERE id=?";
      case 26:
        // Example: a row with state 1 gets stop_reason 1, any other state gets -256, and both end
        // with state 5.
        return "UPDATE workspec SET stop_reason = CASE WHEN state=1 THEN 1 ELSE -256 END, state=5 WHERE id=?";
      case 27:
        return "UPDATE workspec SET period_count=period_count+1 WHERE id=?";
      case 28:
        return "UPDATE workspec SET output=? WHERE id=?";
      default:
        // Reached for id 29 and for any id not listed above.
        return "UPDATE workspec SET last_enqueue_time=? WHERE id=?";
    }
  }
}
