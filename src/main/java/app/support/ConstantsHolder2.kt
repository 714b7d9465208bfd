/*
 * Declares a class with a private constructor and an empty companion object.
 */
package app.support

class ConstantsHolder2 private constructor() {
    companion object
}
