/*
 * Cannot be instantiated; only its empty companion object exists.
 */
package app.support

class ConstantsHolder11 private constructor() {
    companion object

}
