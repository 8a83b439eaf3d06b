/*
 * Supplies the SQL for a Room shared statement, with one class serving twelve delete queries
 * chosen by the index passed at construction. Only index 0 takes a parameter, a urlHash, while
 * every other index deletes all rows of one table.
 */
package com.almetor.vionapp.database;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteTableStatement extends SharedSQLiteStatement {
    /**
     * Final, so a given instance always yields the same query; an index below 0 or above 10 falls
     * to the packs query.
     */
    public final int queryIndex;

    public DeleteTableStatement(RoomDatabase database, int queryIndex) {
        super(database);
        this.queryIndex = queryIndex;
    }

    // One shared statement class; the index selects which table is cleared.
    @Override
    public final String createQuery() {
        switch (this.queryIndex) {
            case 0:
                // The single placeholder must be bound before execution.
                return "DELETE from download_infos where urlHash=?";
            case 1:
                return "DELETE from languages";
            case 2:
                return "DELETE from shows";
            case 3:
                return "DELETE from ads";
            case 4:
                return "DELETE from promotion";
            case 5:
                return "DELETE from sponsored";
            case 6:
                return "DELETE from seasons";
            case 7:
                return "DELETE from episodes";
            case 8:
                return "DELETE from movies";
            case 9:
                return "DELETE from settings";
            case 10:
                return "DELETE from games";
            default:
                return "DELETE from packs";
        }
    }
}
