/*
 * Empty sealed class with a private constructor, so it cannot be constructed directly.
 */
package app.support

sealed class ConstructorHolder private constructor()
