/*
 * Deletes rows by id through one of two prepared statements held by an EventBuilder, chosen by the
 * int passed to the constructor, and returns zl8.a. Each branch takes a statement with a(), binds
 * the id, calls database.c(), executes with f(), calls p() only if f() returned normally, always
 * calls k(), and finally hands the statement back with d().
 */
package app.core;

import com.cyritix.core.database.CyriTixDatabase_Impl;

import java.util.concurrent.Callable;

public final class DeleteByIdCallable implements Callable {
    public final int $r8$classId;
    public final String $id;
    public final EventBuilder this$0;

    public DeleteByIdCallable(EventBuilder dao, String str, int i) {
        this.$r8$classId = i;
        this.this$0 = dao;
        this.$id = str;
    }

    @Override
    public final Object call() {
        // A value of 0 selects deleteStatement; every other value falls to the default branch and
        // uses removeStatement.
        switch (this.$r8$classId) {
            case 0: {
                ud6 sqLiteStatement = (SqlStatements) this.this$0.deleteStatement;
                zt6 database = (CyriTixDatabase_Impl) this.this$0.database;
                yw2 statement = sqLiteStatement.a();
                // The captured id is bound at index 1 before any database call, so a failing bind
                // never reaches c().
                statement.e(1, this.$id);
                try {
                    database.c();
                    try {
                        statement.f();
                        database.p();
                    } finally {
                        // k() runs whether or not f() threw, so a failed execute skips p() but
                        // still pairs every c() with a k().
                        database.k();
                    }
                } finally {
                    // The outer finally returns the statement to its holder even when c() or the
                    // execute step throws.
                    sqLiteStatement.d(statement);
                }
                return zl8.a;
            }
            default: {
                ud6 sqLiteStatement2 = (SqlStatement) this.this$0.removeStatement;
                zt6 database2 = (CyriTixDatabase_Impl) this.this$0.database;
                yw2 statement2 = sqLiteStatement2.a();
                statement2.e(1, this.$id);
                try {
                    database2.c();
                    try {
                        statement2.f();
                        database2.p();
                    } finally {
                        database2.k();
                    }
                } finally {
                    sqLiteStatement2.d(statement2);
                }
                return zl8.a;
            }
        }
    }
}
