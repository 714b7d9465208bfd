/*
 * Empty class whose private constructor prevents creating instances from outside.
 */
package app.support

class NoInstances3 private constructor()
