/*
 * An empty class with an empty companion object, which extensions can target.
 */
package app.support

class CompanionHolder {
    companion object {}
}
