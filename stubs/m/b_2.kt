// Stand-in for the PRDownloader library (see com/downloader/Status.kt): the progress store, which
// keeps nothing (a download always starts from the beginning).
package m

class b_2
