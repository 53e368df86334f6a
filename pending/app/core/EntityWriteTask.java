/*
 * Wraps one movie write in a Callable. The id given at construction picks the operation. call()
 * runs that operation on the owning DAO's adapter between the DAO database's c() and k() calls,
 * and calls p() only after the adapter returns normally. Either way, call() returns zl8.a.
 */
package app.core;

import java.util.concurrent.Callable;

public final class EntityWriteTask implements Callable {
    public final int $r8$classId;
    public final MovieEntity movie;
    public final CyriTixDao this$0;

    public EntityWriteTask(CyriTixDao database, MovieEntity movie, int id) {
        this.$r8$classId = id;
        this.this$0 = database;
        this.movie = movie;
    }

    @Override
    public final Object call() {
        int i = this.$r8$classId;
        MovieEntity movie = this.movie;
        // Id 0 passes the movie to movieInsertAdapter.h. Every other id, not just 1, passes it to
        // channelDeleteAdapter.f.
        switch (i) {
            case 0:
                CyriTixDao cyriTixDaoImpl = this.this$0;
                CoroutineScopeHolder roomDatabase = cyriTixDaoImpl.database;
                roomDatabase.c();
                try {
                    cyriTixDaoImpl.movieInsertAdapter.h(movie);
                    roomDatabase.p();
                    return zl8.a;
                } finally {
                    roomDatabase.k();
                }
            default:
                CyriTixDao cyriTixDaoImpl2 = this.this$0;
                CoroutineScopeHolder roomDatabase2 = cyriTixDaoImpl2.database;
                roomDatabase2.c();
                try {
                    cyriTixDaoImpl2.channelDeleteAdapter.f(movie);
                    roomDatabase2.p();
                    return zl8.a;
                } finally {
                    roomDatabase2.k();
                }
        }
    }
}
