/*
 * A package-private class with an empty constructor and no members.
 */
package app.support;

class PrivateHelper {
    PrivateHelper() {
    }
}
