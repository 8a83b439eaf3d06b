/*
 * Stores bookmark links in one SQLite table through SQLiteOpenHelper, which builds the table on
 * first open. count and getAllBookmarks wrap their queries in Rx Singles, so nothing is read until
 * a subscriber runs them on its scheduler. addBookmarkList writes at once on the calling thread.
 * Folders are stored only by their title and rebuilt from it when read.
 */
package bookmarks

import android.app.Application
import android.content.ContentValues
import android.database.DatabaseUtils
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import bookmarkdata.BookmarkFolders
import bookmarkdata.Bookmarks
import io.reactivex.Single

/**
 * Bookmarks stored in the SQLite database "bookmarkManager", table "bookmark"; a url is kept once.
 */
class BookmarkModelImpl(application: Application) :
    SQLiteOpenHelper(application, DATABASE_NAME, null, DATABASE_VERSION), BookmarkModel {

    override fun onCreate(db: SQLiteDatabase) {
        // The UNIQUE url column is what lets insertWithOnConflict skip repeats. id aliases the
        // rowid and is filled in automatically, since no insert here sets it.
        db.execSQL(
            "CREATE TABLE $TABLE_BOOKMARK ($KEY_ID INTEGER PRIMARY KEY, $KEY_URL TEXT NOT NULL UNIQUE, " +
                    "$KEY_TITLE TEXT, $KEY_FOLDER TEXT, $KEY_POSITION INTEGER)"
        )
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        // Any version raise drops every stored bookmark before the table is rebuilt empty.
        db.execSQL("DROP TABLE IF EXISTS $TABLE_BOOKMARK")
        onCreate(db)
    }

    override fun count(): Single<Long> = Single.fromCallable {
        DatabaseUtils.queryNumEntries(readableDatabase, TABLE_BOOKMARK)
    }

    override fun getAllBookmarks(): Single<List<Bookmarks.BookmarkEntry>> = Single.fromCallable {
        val result = ArrayList<Bookmarks.BookmarkEntry>()
        // Sorting is by folder title as text, so root entries (empty title) come before those of a
        // folder such as "Work", and each group is in ascending position.
        readableDatabase.query(
            TABLE_BOOKMARK, arrayOf(KEY_URL, KEY_TITLE, KEY_FOLDER, KEY_POSITION),
            null, null, null, null, "$KEY_FOLDER, $KEY_POSITION"
        ).use { cursor ->
            while (cursor.moveToNext()) {
                // Indexes follow the projection: 0 url, 1 title, 2 folder, 3 position. A null
                // title becomes empty, and fromName trims the folder, so a stored " Work " reads
                // back as "Work" and a null folder as the root.
                result.add(
                    Bookmarks.BookmarkEntry(
                        cursor.getString(0),
                        cursor.getString(1) ?: "",
                        cursor.getInt(3),
                        BookmarkFolders.fromName(cursor.getString(2))
                    )
                )
            }
        }
        result
    }

    /**
     * Adds the entries in one transaction; an entry whose url is already stored is skipped.
     * Blocking: call off the main thread.
     */
    fun addBookmarkList(bookmarkItems: List<Bookmarks.BookmarkEntry>) {
        val db = writableDatabase
        db.beginTransaction()
        try {
            for (item in bookmarkItems) {
                val values = ContentValues()
                values.put(KEY_URL, item.url)
                values.put(KEY_TITLE, item.title)
                values.put(KEY_FOLDER, item.folder.title)
                values.put(KEY_POSITION, item.position)
                // A url already present makes SQLite ignore the row rather than fail: three items
                // of which one url exists add two rows.
                db.insertWithOnConflict(TABLE_BOOKMARK, null, values, SQLiteDatabase.CONFLICT_IGNORE)
            }
            db.setTransactionSuccessful()
        } finally {
            // An exception before setTransactionSuccessful makes this roll back every insert of
            // the batch.
            db.endTransaction()
        }
    }

    companion object {
        private const val DATABASE_NAME = "bookmarkManager"
        private const val DATABASE_VERSION = 1
        private const val TABLE_BOOKMARK = "bookmark"
        private const val KEY_ID = "id"
        private const val KEY_URL = "url"
        private const val KEY_TITLE = "title"
        private const val KEY_FOLDER = "folder"
        private const val KEY_POSITION = "position"
    }
}
