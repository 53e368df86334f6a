/*
 * A named task whose run passes the stored id and offset to manager.R.B. An IOException goes to
 * manager.c(2, 2, e) instead of propagating, and run returns -1 in both cases.
 */
package app.core;

import java.io.IOException;

public final class FlushTask extends n28 {
    public final sa3 manager;
    public final int id;
    public final long offset;

    public FlushTask(String str, sa3 connection, int id, long offset) {
        super(str, true);
        this.manager = connection;
        this.id = id;
        this.offset = offset;
    }

    @Override
    public final long run() {
        sa3 connection = this.manager;
        try {
            connection.R.B(this.id, this.offset);
        } catch (IOException e) {
            connection.c(2, 2, e);
        }
        return -1L;
    }
}
