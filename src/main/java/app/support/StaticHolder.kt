/*
 * No members, and the private constructor stops any instance from being made.
 */
package app.support

class StaticHolder private constructor()
