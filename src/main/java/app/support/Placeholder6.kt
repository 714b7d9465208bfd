/*
 * Empty singleton object with no members or behaviour.
 */
package app.support

object Placeholder6 {
}
