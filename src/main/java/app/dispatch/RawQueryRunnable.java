/*
 * Reports a raw query to db.b.onQuery, pairing the query's SQL with the bind arguments held in a
 * QueryInterceptorArgs.
 */
package app.dispatch;

import androidx.sqlite.db.SupportSQLiteQuery;

public final class RawQueryRunnable implements Runnable {

    public final androidx.room.b_2 db;
    public final SupportSQLiteQuery query;
    public final QueryInterceptorArgs state;

    public RawQueryRunnable(androidx.room.b_2 db, SupportSQLiteQuery query, QueryInterceptorArgs state) {
        this.db = db;
        this.query = query;
        this.state = state;
    }

    @Override
    public final void run() {
        // Both the SQL and state.bindArgs are read when the task runs, not when it is created.
        db.b.onQuery(query.getSql(), state.bindArgs);
    }
}
