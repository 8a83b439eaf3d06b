/*
 * Runs one shared delete statement held by DaoImpl, chosen in call() by the operation value. Each
 * branch acquires the statement and runs it in its own transaction on dao.db. The transaction
 * commits only if execution returns, and a finally releases the statement whether or not the
 * delete succeeded. No values are bound before execution, and the affected-row count is discarded.
 */
package com.almetor.vionapp.database;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Runs one deleter statement held by DaoImpl, chosen by operation: 0 languageDeleter, 1
 * showDeleter, 2 adDeleter, 3 promotionDeleter, 4 sponsoredDeleter, 5 seasonDeleter, 6
 * episodeDeleter, 7 movieDeleter, 8 settingsDeleter, 9 gameDeleter, and any other value
 * packDeleter. Each call returns Unit.INSTANCE.
 */
public final class ExecuteStatementCallable implements Callable {
    /**
     * Supplies both the RoomDatabase used for the transaction and the deleter fields read by each
     * branch.
     */
    public final DaoImpl database;
    /**
     * Read only in call(); the constructor accepts any int without checking it.
     */
    public final int operation;

    public ExecuteStatementCallable(DaoImpl daoImpl, int i) {
        this.operation = i;
        this.database = daoImpl;
    }

    /**
     * Every branch returns Unit.INSTANCE on success or rethrows whatever the statement or
     * transaction threw.
     */
    @Override
    public final Object call() {
        switch (this.operation) {
            // Case 0 sets the pattern every branch follows: acquire the statement, begin the
            // transaction, execute, mark success, end the transaction, and release in a finally.
            case 0: {
                DaoImpl dao = this.database;
                RoomDatabase db = dao.db;
                SharedSQLiteStatement deleter = dao.languageDeleter;
                // Acquired before the outer try, so if acquire itself throws, no transaction has
                // begun and the finally never releases a statement that was not obtained.
                SupportSQLiteStatement stmt = deleter.acquire();
                try {
                    // beginTransaction is inside the outer try, so the statement is still released
                    // if opening the transaction throws.
                    db.beginTransaction();
                    try {
                        // Executed with nothing bound; the returned row count is dropped, so
                        // callers cannot tell how many rows went.
                        stmt.executeUpdateDelete();
                        // setTransactionSuccessful must precede endTransaction for the delete to
                        // commit; without it endTransaction rolls back.
                        db.setTransactionSuccessful();
                        db.endTransaction();
                        return Unit.INSTANCE;
                    } catch (Throwable e) {
                        db.endTransaction();
                        throw e;
                    }
                } finally {
                    deleter.release(stmt);
                }
            }
            // Cases 1 to 9 and the default repeat case 0 step for step and differ only in the
            // deleter field read, so any change to the transaction or release handling has to be
            // made in all eleven branches.
            case 1: {
                DaoImpl dao = this.database;
                RoomDatabase db = dao.db;
                SharedSQLiteStatement deleter = dao.showDeleter;
                // Each branch acquires and releases its own deleter, so statements of different
                // branches never share acquire state.
                SupportSQLiteStatement stmt = deleter.acquire();
                try {
                    db.beginTransaction();
                    try {
                        stmt.executeUpdateDelete();
                        db.setTransactionSuccessful();
                        db.endTransaction();
                        return Unit.INSTANCE;
                    } catch (Throwable e) {
                        db.endTransaction();
                        throw e;
                    }
                } finally {
                    deleter.release(stmt);
                }
            }
            case 2: {
                DaoImpl dao = this.database;
                RoomDatabase db = dao.db;
                // The transaction belongs to the same RoomDatabase as the earlier branches; only
                // the statement differs.
                SharedSQLiteStatement deleter = dao.adDeleter;
                SupportSQLiteStatement stmt = deleter.acquire();
                try {
                    db.beginTransaction();
                    try {
                        stmt.executeUpdateDelete();
                        db.setTransactionSuccessful();
                        db.endTransaction();
                        return Unit.INSTANCE;
                    } catch (Throwable e) {
                        db.endTransaction();
                        throw e;
                    }
                } finally {
                    deleter.release(stmt);
                }
            }
            case 3: {
                DaoImpl dao = this.database;
                RoomDatabase db = dao.db;
                SharedSQLiteStatement deleter = dao.promotionDeleter;
                SupportSQLiteStatement stmt = deleter.acquire();
                try {
                    db.beginTransaction();
                    try {
                        stmt.executeUpdateDelete();
                        db.setTransactionSuccessful();
                        db.endTransaction();
                        return Unit.INSTANCE;
                    } catch (Throwable e) {
                        db.endTransaction();
                        throw e;
                    }
                } finally {
                    deleter.release(stmt);
                }
            }
            case 4: {
                DaoImpl dao = this.database;
                RoomDatabase db = dao.db;
                SharedSQLiteStatement deleter = dao.sponsoredDeleter;
                SupportSQLiteStatement stmt = deleter.acquire();
                try {
                    db.beginTransaction();
                    try {
                        stmt.executeUpdateDelete();
                        db.setTransactionSuccessful();
                        db.endTransaction();
                        return Unit.INSTANCE;
                    } catch (Throwable e) {
                        db.endTransaction();
                        throw e;
                    }
                } finally {
                    deleter.release(stmt);
                }
            }
            case 5: {
                DaoImpl dao = this.database;
                RoomDatabase db = dao.db;
                // As in every branch, the statement stays acquired for the whole transaction and
                // is released only after it ends.
                SharedSQLiteStatement deleter = dao.seasonDeleter;
                SupportSQLiteStatement stmt = deleter.acquire();
                try {
                    db.beginTransaction();
                    try {
                        stmt.executeUpdateDelete();
                        db.setTransactionSuccessful();
                        db.endTransaction();
                        return Unit.INSTANCE;
                    } catch (Throwable e) {
                        db.endTransaction();
                        throw e;
                    }
                } finally {
                    deleter.release(stmt);
                }
            }
            case 6: {
                DaoImpl dao = this.database;
                RoomDatabase db = dao.db;
                SharedSQLiteStatement deleter = dao.episodeDeleter;
                SupportSQLiteStatement stmt = deleter.acquire();
                try {
                    db.beginTransaction();
                    try {
                        stmt.executeUpdateDelete();
                        db.setTransactionSuccessful();
                        db.endTransaction();
                        return Unit.INSTANCE;
                    } catch (Throwable e) {
                        db.endTransaction();
                        throw e;
                    }
                } finally {
                    deleter.release(stmt);
                }
            }
            case 7: {
                DaoImpl dao = this.database;
                RoomDatabase db = dao.db;
                SharedSQLiteStatement deleter = dao.movieDeleter;
                SupportSQLiteStatement stmt = deleter.acquire();
                try {
                    db.beginTransaction();
                    try {
                        stmt.executeUpdateDelete();
                        db.setTransactionSuccessful();
                        db.endTransaction();
                        return Unit.INSTANCE;
                    } catch (Throwable e) {
                        db.endTransaction();
                        throw e;
                    }
                } finally {
                    deleter.release(stmt);
                }
            }
            case 8: {
                DaoImpl dao = this.database;
                RoomDatabase db = dao.db;
                // Runs with no values bound, exactly as compiled by the deleter.
                SharedSQLiteStatement deleter = dao.settingsDeleter;
                SupportSQLiteStatement stmt = deleter.acquire();
                try {
                    db.beginTransaction();
                    try {
                        stmt.executeUpdateDelete();
                        db.setTransactionSuccessful();
                        db.endTransaction();
                        return Unit.INSTANCE;
                    } catch (Throwable e) {
                        db.endTransaction();
                        throw e;
                    }
                } finally {
                    deleter.release(stmt);
                }
            }
            case 9: {
                DaoImpl dao = this.database;
                RoomDatabase db = dao.db;
                // Same order as case 0: the release in the finally follows endTransaction, so the
                // statement is not handed back while the transaction is still open.
                SharedSQLiteStatement deleter = dao.gameDeleter;
                SupportSQLiteStatement stmt = deleter.acquire();
                try {
                    db.beginTransaction();
                    try {
                        stmt.executeUpdateDelete();
                        db.setTransactionSuccessful();
                        db.endTransaction();
                        return Unit.INSTANCE;
                    } catch (Throwable e) {
                        db.endTransaction();
                        throw e;
                    }
                } finally {
                    deleter.release(stmt);
                }
            }
            // Every operation value outside 0 to 9 reaches this branch, so an unknown value runs
            // packDeleter rather than failing.
            default: {
                DaoImpl dao = this.database;
                RoomDatabase db = dao.db;
                // Acquired and released under the same rules as cases 0 to 9.
                SharedSQLiteStatement deleter = dao.packDeleter;
                SupportSQLiteStatement stmt = deleter.acquire();
                try {
                    db.beginTransaction();
                    try {
                        stmt.executeUpdateDelete();
                        db.setTransactionSuccessful();
                        db.endTransaction();
                        return Unit.INSTANCE;
                    } catch (Throwable e) {
                        db.endTransaction();
                        throw e;
                    }
                } finally {
                    deleter.release(stmt);
                }
            }
        }
    }
}
