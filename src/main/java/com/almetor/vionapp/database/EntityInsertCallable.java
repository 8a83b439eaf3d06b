/*
 * Runs a single-row write on a DaoImpl inside a transaction: operation 0 inserts a DownloadInfo, 1
 * inserts a Settings row, and any other value upserts a Promotion. The entity is held as Object
 * and cast only inside call(), so its runtime type must match the operation. Each branch commits
 * when the write returns, and on any Throwable it ends the transaction unmarked, which rolls it
 * back, and rethrows; success returns Unit.INSTANCE.
 */
package com.almetor.vionapp.database;

import androidx.room.RoomDatabase;

import com.almetor.vionapp.repository.DownloadInfo;
import com.almetor.vionapp.repository.Promotion;
import com.almetor.vionapp.repository.Settings;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class EntityInsertCallable implements Callable {
    public final DaoImpl database;
    /**
     * Cast inside each branch's try, so a mismatched type throws ClassCastException after
     * beginTransaction; the catch then ends the transaction unmarked before rethrowing.
     */
    public final Object entity;
    /**
     * Any value other than 0 or 1, such as 2 or -1, selects the Promotion upsert.
     */
    public final int operation;

    public EntityInsertCallable(DaoImpl daoImpl, Object obj, int i) {
        this.operation = i;
        this.database = daoImpl;
        this.entity = obj;
    }

    @Override
    public final Object call() {
        switch (this.operation) {
            case 0: {
                DaoImpl dao = this.database;
                RoomDatabase db = dao.db;
                db.beginTransaction();
                try {
                    dao.__insertionAdapterOfDownloadInfo.insert((DownloadInfo) this.entity);
                    // Marks success so the following endTransaction commits rather than rolls
                    // back.
                    db.setTransactionSuccessful();
                    db.endTransaction();
                    return Unit.INSTANCE;
                } catch (Throwable e) {
                    db.endTransaction();
                    throw e;
                }
            }
            case 1: {
                DaoImpl dao = this.database;
                RoomDatabase db = dao.db;
                db.beginTransaction();
                try {
                    dao.__insertionAdapterOfSettings.insert((Settings) this.entity);
                    db.setTransactionSuccessful();
                    db.endTransaction();
                    return Unit.INSTANCE;
                } catch (Throwable e) {
                    db.endTransaction();
                    throw e;
                }
            }
            // Unlike cases 0 and 1, this branch goes through an upsertion adapter rather than an
            // insertion adapter.
            default: {
                DaoImpl dao = this.database;
                RoomDatabase db = dao.db;
                db.beginTransaction();
                try {
                    // upsert inserts the row, or updates the existing one when the insert hits a
                    // key conflict.
                    dao.__upsertionAdapterOfPromotion.upsert((Promotion) this.entity);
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
