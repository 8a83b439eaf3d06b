/*
 * Runs once per click on a saved download: the action sheet's callback dispatches on the tapped
 * view's id, and only the delete id leads on to a confirmation dialog. The work happens in the
 * confirm callback, which uses the fragment's handler and refreshRunnable, so the fragment must
 * hold both for the list to update.
 */
package com.almetor.vionapp.tabSaved

import com.almetor.vionapp.R
import com.almetor.vionapp.common.DialogUtils
import com.almetor.vionapp.common.FileUtils
import com.almetor.vionapp.downloader2.DownloadHelper
import com.almetor.vionapp.downloader2.DownloadedFile

// Opens the per-item action sheet. On delete it cancels pending handler callbacks,
// asks for confirmation naming the media type, deletes the download and
// reposts the refresh runnable.
internal class SavedItemMoreClick(private val fragment: SavedFragment) : (DownloadedFile) -> Unit {
    override fun invoke(file: DownloadedFile) {
        // Shows nothing when the fragment has no context.
        val ctx = fragment.context ?: return
        DialogUtils.showSheet(MoreSavedSheet(file) { view, dl ->
            when (view.id) {
                R.id.deleteVideo -> {
                    // Drops every pending callback and message on the handler, including any
                    // queued refreshRunnable.
                    fragment.handler?.removeCallbacksAndMessages(null)
                    // A vionItemType of 1 gives "Episode "; any other value, such as 2, gives
                    // "Movie".
                    val type = if (dl.vionItemType == 1) "Episode " else "Movie"
                    val name = FileUtils.getFileName(dl.path)

                    DialogUtils.confirm(
                        ctx,
                        "Please Confirm",
                        "Are you sure you want to delete this $type \n $name", true
                    ) {
                        DownloadHelper.delete(
                            ctx,
                            dl.id,
                            dl.path,
                            dl.remoteUri
                        )
                        // Reposts the refresh one second after delete returns; with no handler, no
                        // refresh is scheduled.
                        fragment.handler?.postDelayed(fragment.refreshRunnable, 1000L)
                    }
                }
            }
        }, ctx)
    }
}
