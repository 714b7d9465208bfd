package app.support

/**
 * Abstract and empty; its subclasses (Java singletons among them) are declared in this package.
 */
abstract class AbstractHelper
