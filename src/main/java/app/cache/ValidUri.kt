/*
 * A value type for a URI's scheme and host; equals and hashCode both use exactly these two fields,
 * so instances work as hash keys.
 */
package app.cache

class ValidUri(val scheme: String, val host: String) {

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is ValidUri) return false

		if (scheme != other.scheme) return false
		if (host != other.host) return false

		return true
	}

	override fun hashCode(): Int {
		var result = scheme.hashCode()
		result = 31 * result + host.hashCode()
		return result
	}

	override fun toString(): String {
		return "ValidUri(scheme=$scheme, host=$host)"
	}
}
