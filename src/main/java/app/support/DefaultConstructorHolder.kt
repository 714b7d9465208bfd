/*
 * Holds a class whose private constructor blocks outside instantiation.
 */
package app.support

class DefaultConstructorHolder private constructor()
