/*
 * An abstract base with a private constructor, so only its own class body can create or extend it.
 */
package app.support

abstract class NonInstantiable private constructor()
