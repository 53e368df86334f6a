package app.core

import androidx.sqlite.db.SupportSQLiteDatabase

/** The database the Room callback hands over (SuspendActionLambda kind 5 seeds it). */
typealias SqlWriter = SupportSQLiteDatabase

/** Runs one statement that returns no rows. */
fun SqlWriter.execute(sql: String) = execSQL(sql)
