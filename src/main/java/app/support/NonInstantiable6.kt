/*
 * Declares an empty sealed class with no subclasses in this file.
 */
package app.support

sealed class NonInstantiable6
