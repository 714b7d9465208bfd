package app.support

/**
 * Abstract with a protected constructor, so only its subclasses (single-instance events) make instances.
 */
abstract class AbstractStaticHolder protected constructor()
