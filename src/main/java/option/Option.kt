package option

/**
 * Optional value container: [Some] holds a value (which may itself be null),
 * [None] holds nothing.
 */
sealed class Option {
    companion object

    /**
     * T may be nullable, so Some(null) is a distinct value from None.
     */
    data class Some<T : Any?>(val some: T) : Option()
}
