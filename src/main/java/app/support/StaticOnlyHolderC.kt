/*
 * The class has only a private constructor and no members, so no instance can be made.
 */
package app.support

class StaticOnlyHolderC private constructor()
