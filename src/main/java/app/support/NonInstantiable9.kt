/*
 * Class with only a private constructor, so no code outside it can create one.
 */
package app.support

class NonInstantiable9 private constructor()
