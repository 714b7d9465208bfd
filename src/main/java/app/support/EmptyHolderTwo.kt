/*
 * Has no members and no constructor that outside code can call.
 */
package app.support

class EmptyHolderTwo private constructor() {
}
