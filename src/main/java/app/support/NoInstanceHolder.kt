/*
 * A class with only a private constructor, so outside code cannot create one.
 */
package app.support

class NoInstanceHolder private constructor()
