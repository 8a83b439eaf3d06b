package bookmarkdata

/**
 * A bookmark: a link ([BookmarkEntry]) or a folder ([BookmarkFolders]).
 */
sealed class Bookmarks {
    abstract val url: String
    abstract val title: String

    /**
     * A saved link; [position] orders it inside its [folder].
     */
    data class BookmarkEntry(
        override val url: String,
        override val title: String,
        val position: Int,
        val folder: BookmarkFolders
    ) : Bookmarks()
}
