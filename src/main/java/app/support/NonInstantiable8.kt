/*
 * An empty class whose private constructor blocks creation from outside.
 */
package app.support

class NonInstantiable8 {
    private constructor()
}
