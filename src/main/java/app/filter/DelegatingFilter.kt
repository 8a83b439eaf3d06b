/*
 * Forwards membership checks to a swappable delegate, answering false when none is set.
 */
package app.filter

class DelegatingFilter(var delegate: Filter? = null) : Filter {
    override fun mightContain(o: Any?): Boolean = delegate?.mightContain(o) ?: false
}
