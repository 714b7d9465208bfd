/*
 * Declares a class whose private constructor prevents it from being created from outside.
 */
package app.support

class StaticHolder2 private constructor()
