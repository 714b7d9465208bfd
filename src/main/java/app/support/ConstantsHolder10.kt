/*
 * Holder with a private constructor and an empty companion object, so outside code cannot
 * instantiate it.
 */
package app.support

internal class ConstantsHolder10 private constructor() {

    companion object
}
