/*
 * A bodiless class whose private constructor blocks creation from outside.
 */
package app.support

class EmptyCompanion private constructor()
