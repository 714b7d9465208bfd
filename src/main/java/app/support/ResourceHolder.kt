/*
 * Declares an empty class that cannot be instantiated because its only constructor is private.
 */
package app.support

class ResourceHolder private constructor()
