/*
 * Singleton empty Option case, which toNullable maps to null.
 */
package option

object None : Option()
