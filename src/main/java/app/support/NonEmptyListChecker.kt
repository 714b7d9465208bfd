/*
 * Reports whether the given list has at least one element.
 */
package app.support

class NonEmptyListChecker {

    fun isNotEmpty(list: List<*>): Boolean = list.isNotEmpty()
}
