/*
 * Declares a class with only a private constructor, so nothing outside it creates instances.
 */
package app.support

class PrivateConstructorHolder2 private constructor()
