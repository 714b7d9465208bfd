/*
 * Declares an empty class whose companion object holds no members.
 */
package app.support

class SupportUtils {

    companion object
}
