package app.filter

/** A set-like filter that may report false positives but never false negatives. */
interface Filter {
    fun mightContain(o: Any?): Boolean
}
