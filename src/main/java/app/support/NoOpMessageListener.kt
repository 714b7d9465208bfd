/*
 * A StringCallback that accepts each message and discards it.
 */
package app.support

class NoOpMessageListener : StringCallback {
    override fun accept(message: String) {
        // Intentionally empty.
    }
}
