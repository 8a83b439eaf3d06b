/*
 * Deletes one row by binding a single long to a shared DAO statement and running it inside a
 * transaction on dao.db.
 */
package com.almetor.vionapp.database;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Deletes through dao.downloadInfoDeleter with this.id (a urlHash) bound as its single parameter.
 */
public final class DeleteByIdCallable implements Callable {
    public final DaoImpl database;
    public final long id;

    public DeleteByIdCallable(DaoImpl daoImpl, long j) {
        this.database = daoImpl;
        this.id = j;
    }

    @Override
    public final Object call() {
        DaoImpl dao = this.database;
        RoomDatabase db = dao.db;
        SharedSQLiteStatement deleter = dao.downloadInfoDeleter;
        // Acquired and bound before the transaction opens; the outer finally then hands the
        // statement back in every case.
        SupportSQLiteStatement stmt = deleter.acquire();
        stmt.bindLong(1, this.id);
        try {
            // beginTransaction sits inside the outer try, so the statement is still released if
            // opening the transaction throws.
            db.beginTransaction();
            try {
                stmt.executeUpdateDelete();
                db.setTransactionSuccessful();
                Unit unit = Unit.INSTANCE;
                db.endTransaction();
                return unit;
            } catch (Throwable e) {
                // Ends the transaction without the success mark, which rolls back the delete, and
                // then rethrows.
                db.endTransaction();
                throw e;
            }
        } finally {
            // Runs after endTransaction on both paths, returning the statement to the shared
            // holder so later acquire calls can reuse it.
            deleter.release(stmt);
        }
    }
}
