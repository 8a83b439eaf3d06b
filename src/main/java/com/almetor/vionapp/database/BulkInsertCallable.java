/*
 * Runs one bulk write on a DaoImpl, picked by operation. Values 0 to 9 pass the whole list to one
 * of the DAO's insertion adapters: show, season, episode, movie, language, pack, ad, sponsored,
 * game or promotion entities. Any other value deletes episode rows whose ids are in the list. Each
 * write runs in its own transaction on dao.db, so a batch either commits as a whole or rolls back.
 * The constructor only stores its arguments, and no database work happens until call() runs.
 */
package com.almetor.vionapp.database;

import androidx.room.RoomDatabase;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class BulkInsertCallable implements Callable {
    /**
     * Source of the RoomDatabase (db) and of the insertion adapters that call() uses.
     */
    public final DaoImpl database;
    /**
     * Element type must match the branch: entities of the chosen adapter's type for operations 0
     * to 9, and Integer ids for any other value.
     */
    public final List entities;
    /**
     * Selects the branch in call(); any value outside 0 to 9 means episode deletion rather than an
     * error.
     */
    public final int operation;

    /**
     * No check is made here, so a bad list or operation shows up only when call() runs.
     */
    public BulkInsertCallable(DaoImpl daoImpl, List list, int i) {
        this.operation = i;
        this.database = daoImpl;
        this.entities = list;
    }

    /**
     * Dispatches on operation and returns Kotlin's Unit singleton on success; no row ids or counts
     * are returned.
     */
    @Override
    public final Object call() {
        switch (this.operation) {
            case 0: {
                DaoImpl dao = this.database;
                RoomDatabase db = dao.db;
                // The transaction wraps the whole list, so a failure on any element also rolls
                // back the rows inserted earlier in this call.
                db.beginTransaction();
                try {
                    dao.__insertionAdapterOfShowEntity.insert(this.entities);
                    // setTransactionSuccessful must come before endTransaction, which then
                    // commits; without it endTransaction would roll the inserts back.
                    db.setTransactionSuccessful();
                    db.endTransaction();
                    return Unit.INSTANCE;
                } catch (Throwable e) {
                    db.endTransaction();
                    throw e;
                }
            }
            // Cases 1 to 9 repeat case 0 step for step, and only the adapter field differs between
            // them.
            case 1: {
                DaoImpl dao = this.database;
                RoomDatabase db = dao.db;
                db.beginTransaction();
                try {
                    dao.__insertionAdapterOfSeasonEntity.insert(this.entities);
                    db.setTransactionSuccessful();
                    db.endTransaction();
                    return Unit.INSTANCE;
                } catch (Throwable e) {
                    db.endTransaction();
                    throw e;
                }
            }
            case 2: {
                DaoImpl dao = this.database;
                RoomDatabase db = dao.db;
                db.beginTransaction();
                try {
                    dao.__insertionAdapterOfEpisodeEntity.insert(this.entities);
                    db.setTransactionSuccessful();
                    db.endTransaction();
                    return Unit.INSTANCE;
                } catch (Throwable e) {
                    db.endTransaction();
                    throw e;
                }
            }
            case 3: {
                DaoImpl dao = this.database;
                RoomDatabase db = dao.db;
                db.beginTransaction();
                try {
                    dao.__insertionAdapterOfMovieEntity.insert(this.entities);
                    db.setTransactionSuccessful();
                    db.endTransaction();
                    return Unit.INSTANCE;
                } catch (Throwable e) {
                    db.endTransaction();
                    throw e;
                }
            }
            case 4: {
                DaoImpl dao = this.database;
                RoomDatabase db = dao.db;
                db.beginTransaction();
                try {
                    dao.__insertionAdapterOfLanguageEntity.insert(this.entities);
                    db.setTransactionSuccessful();
                    db.endTransaction();
                    return Unit.INSTANCE;
                } catch (Throwable e) {
                    db.endTransaction();
                    throw e;
                }
            }
            case 5: {
                DaoImpl dao = this.database;
                RoomDatabase db = dao.db;
                db.beginTransaction();
                try {
                    dao.__insertionAdapterOfPack.insert(this.entities);
                    db.setTransactionSuccessful();
                    db.endTransaction();
                    return Unit.INSTANCE;
                } catch (Throwable e) {
                    db.endTransaction();
                    throw e;
                }
            }
            case 6: {
                DaoImpl dao = this.database;
                RoomDatabase db = dao.db;
                db.beginTransaction();
                try {
                    dao.__insertionAdapterOfAdEntity.insert(this.entities);
                    db.setTransactionSuccessful();
                    db.endTransaction();
                    return Unit.INSTANCE;
                } catch (Throwable e) {
                    db.endTransaction();
                    throw e;
                }
            }
            case 7: {
                DaoImpl dao = this.database;
                RoomDatabase db = dao.db;
                db.beginTransaction();
                try {
                    dao.__insertionAdapterOfSponsoredEntity.insert(this.entities);
                    db.setTransactionSuccessful();
                    db.endTransaction();
                    return Unit.INSTANCE;
                } catch (Throwable e) {
                    db.endTransaction();
                    throw e;
                }
            }
            case 8: {
                DaoImpl dao = this.database;
                RoomDatabase db = dao.db;
                db.beginTransaction();
                try {
                    dao.__insertionAdapterOfGameEntity.insert(this.entities);
                    db.setTransactionSuccessful();
                    db.endTransaction();
                    return Unit.INSTANCE;
                } catch (Throwable e) {
                    db.endTransaction();
                    throw e;
                }
            }
            case 9: {
                DaoImpl dao = this.database;
                RoomDatabase db = dao.db;
                db.beginTransaction();
                try {
                    dao.__insertionAdapterOfPromotionEntity.insert(this.entities);
                    db.setTransactionSuccessful();
                    db.endTransaction();
                    return Unit.INSTANCE;
                } catch (Throwable e) {
                    db.endTransaction();
                    throw e;
                }
            }
            default: {
                // Deletes the episodes whose ids are in the list.
                StringBuilder _stringBuilder = StringUtil.newStringBuilder();
                _stringBuilder.append("DELETE FROM episodes WHERE id IN (");
                // Emits one placeholder per list element; for ids [4, 9, 12] the SQL becomes
                // DELETE FROM episodes WHERE id IN (?,?,?).
                StringUtil.appendPlaceholders(_stringBuilder, this.entities.size());
                _stringBuilder.append(")");
                // Compiled before the transaction begins, so an error here leaves no transaction
                // open.
                SupportSQLiteStatement _stmt = this.database.db.compileStatement(_stringBuilder.toString());
                // SQLite argument positions start at 1, not 0.
                int _argIndex = 1;
                // The cast is unchecked, so a non-Integer element throws ClassCastException here,
                // before any transaction begins.
                for (Integer _item : (List<Integer>) this.entities) {
                    // A null id binds NULL; since id IN (NULL) is never true, that slot deletes
                    // nothing.
                    if (_item == null) {
                        _stmt.bindNull(_argIndex);
                    } else {
                        // The int is widened to long for binding.
                        _stmt.bindLong(_argIndex, _item.intValue());
                    }
                    _argIndex++;
                }
                DaoImpl dao = this.database;
                RoomDatabase db = dao.db;
                db.beginTransaction();
                try {
                    // One statement removes every matching row in a single step, and its
                    // affected-row count is discarded.
                    _stmt.executeUpdateDelete();
                    db.setTransactionSuccessful();
                    db.endTransaction();
                    return Unit.INSTANCE;
                } catch (Throwable e) {
                    db.endTransaction();
                    throw e;
                }
            }
        }
    }
}
