package app.support

/**
 * The private constructor lets only nested classes subclass or instantiate this.
 */
abstract class AbstractNonInstantiable private constructor()
