/*
 * Holds no members, and its private constructor stops creation from outside.
 */
package app.support

class UtilityHolder5 private constructor() {
}
