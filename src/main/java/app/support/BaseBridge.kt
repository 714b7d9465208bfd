/*
 * An empty abstract class whose private constructor blocks outside subclassing and instantiation.
 */
package app.support

abstract class BaseBridge private constructor()
