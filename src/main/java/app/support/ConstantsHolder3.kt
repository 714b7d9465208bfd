package app.support

/**
 * Empty abstract base; its subclasses (Java singletons among them) are declared in this package.
 */
abstract class ConstantsHolder3 {
}
