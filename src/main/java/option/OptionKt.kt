package option

/** Returns the held value for [Option.Some], or null for [None]. */
fun <R> Option.toNullable(): R? = when (this) {
    is Option.Some<*> -> some as R?
    None -> null
}
