/*
 * A class with no members; its private constructor blocks creation from outside.
 */
package app.support

class EmptyConfigHolder private constructor()
