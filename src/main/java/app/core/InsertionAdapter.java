package app.core;

import androidx.room.RoomDatabase;

/**
 * A generated statement adapter of CyriTixDao, chosen by id: the table its entities go to (1
 * categories, 2 channels, 3 movies, 4 series, 5 profiles, 6 channel_track_preferences, 7 sources,
 * 8 episodes). The entity's public fields are the table's columns.
 */
public final class InsertionAdapter {
    public final RoomDatabase database;
    public final int id;

    public InsertionAdapter(RoomDatabase database, int id) {
        this.database = database;
        this.id = id;
    }

    public InsertionAdapter(RoomDatabase database, boolean replace, int id) {
        this(database, id);
    }

    private static final String[] TABLES = {null, "categories", "channels", "movies", "series", "profiles", "channel_track_preferences", "sources", "episodes"};

    /** Inserts the entity, replacing a row with the same key; the caller holds the transaction. */
    public final void h(Object entity) {
        java.util.List<String> columns = new java.util.ArrayList<>();
        java.util.List<Object> values = new java.util.ArrayList<>();
        for (java.lang.reflect.Field field : entity.getClass().getFields()) {
            if (java.lang.reflect.Modifier.isStatic(field.getModifiers())) {
                continue;
            }
            try {
                Object value = field.get(entity);
                columns.add("`" + field.getName() + "`");
                values.add(value instanceof Boolean ? (((Boolean) value) ? 1L : 0L) : value);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        StringBuilder marks = new StringBuilder();
        for (int i = 0; i < columns.size(); i++) {
            marks.append(i == 0 ? "?" : ", ?");
        }
        androidx.sqlite.db.SupportSQLiteStatement statement = database.compileStatement(
                "INSERT OR REPLACE INTO `" + TABLES[id] + "` (" + String.join(", ", columns) + ") VALUES (" + marks + ")");
        try {
            for (int i = 0; i < values.size(); i++) {
                Object value = values.get(i);
                if (value == null) {
                    statement.bindNull(i + 1);
                } else if (value instanceof Long || value instanceof Integer) {
                    statement.bindLong(i + 1, ((Number) value).longValue());
                } else if (value instanceof Double || value instanceof Float) {
                    statement.bindDouble(i + 1, ((Number) value).doubleValue());
                } else {
                    statement.bindString(i + 1, value.toString());
                }
            }
            statement.executeInsert();
        } finally {
            try {
                statement.close();
            } catch (java.io.IOException ignored) {
            }
        }
    }
}
