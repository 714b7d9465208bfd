/*
 * Abstract base class with no members; only subclasses can call its protected constructor.
 */
package app.support

abstract class UtilityBase2 protected constructor()
