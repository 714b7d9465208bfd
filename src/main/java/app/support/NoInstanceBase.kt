package app.support

/**
 * The protected constructor lets only subclasses (Java singletons among them) instantiate this.
 */
abstract class NoInstanceBase protected constructor()
