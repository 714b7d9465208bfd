/*
 * The only constructor is private and the class body is empty, so no instance can be created.
 */
package app.support

class PrivateConstructorHolder private constructor()
