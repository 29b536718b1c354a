/*
 * Calls onQuery on db.b with the captured SQL string and bind argument list, on whichever thread
 * runs it.
 */
package app.dispatch;

import java.util.List;

public final class QueryCallbackRunnable implements Runnable {

    public final androidx.room.b_2 db;
    public final String sql;
    public final List bindArgs;

    public QueryCallbackRunnable(androidx.room.b_2 db, String sql, List bindArgs) {
        this.db = db;
        this.sql = sql;
        this.bindArgs = bindArgs;
    }

    @Override
    public final void run() {
        db.b.onQuery(sql, bindArgs);
    }
}
