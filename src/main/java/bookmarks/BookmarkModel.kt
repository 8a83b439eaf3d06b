package bookmarks

import bookmarkdata.Bookmarks
import io.reactivex.Single

interface BookmarkModel {
    /**
     * The number of stored bookmarks.
     */
    fun count(): Single<Long>

    /**
     * Every stored bookmark, ordered by folder, then position.
     */
    fun getAllBookmarks(): Single<List<Bookmarks.BookmarkEntry>>
}
