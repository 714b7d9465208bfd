/*
 * Declares an empty singleton object with no members or behaviour.
 */
package app.support

object ConstantsHolder5
