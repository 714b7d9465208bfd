/*
 * Declares an empty singleton object with no members.
 */
package app.support

object Constants
