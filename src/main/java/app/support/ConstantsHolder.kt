/*
 * Declares an empty class whose companion object holds no members.
 */
package app.support

class ConstantsHolder {
    companion object
}
