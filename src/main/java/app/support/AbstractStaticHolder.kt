package app.support

/**
 * Abstract with a private constructor, so outside code can neither instantiate nor extend it.
 */
abstract class AbstractStaticHolder private constructor()
