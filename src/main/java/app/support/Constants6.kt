/*
 * Declares a class whose private constructor blocks any outside instantiation.
 */
package app.support

class Constants6 private constructor()
