/*
 * Sealed, so it cannot be instantiated directly; only subclasses in its own package and module can
 * extend it.
 */
package app.support

sealed class NoInstanceBase2
