package bookmarkdata

/**
 * A bookmark folder; the folder with an empty title is the root.
 */
data class BookmarkFolders(override val title: String) : Bookmarks() {
    override val url: String
        get() = "folder://$title"

    val isRoot: Boolean
        get() = title.isEmpty()

    companion object {
        /**
         * A blank or missing name gives the root folder.
         */
        @JvmStatic
        fun fromName(name: String?): BookmarkFolders = BookmarkFolders(name?.trim() ?: "")
    }
}
