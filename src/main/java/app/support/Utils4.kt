/*
 * Empty singleton object with no members, state or behavior.
 */
package app.support

object Utils4
