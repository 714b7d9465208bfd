package app.support

/**
 * Abstract, so it is never instantiated directly; its subclasses are declared in this package.
 */
abstract class ProfileInformationEvent
