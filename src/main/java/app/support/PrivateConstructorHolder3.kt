/*
 * Class with only a private constructor, so other code cannot instantiate it.
 */
package app.support

class PrivateConstructorHolder3
    private constructor()
