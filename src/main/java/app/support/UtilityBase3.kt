/*
 * Empty sealed class with a private constructor and no members.
 */
package app.support

sealed class UtilityBase3 private constructor() {
}
