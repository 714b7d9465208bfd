package app.support

/**
 * Being abstract blocks direct instances, and the private constructor allows only nested
 * subclasses.
 */
abstract class PrivateAbstractHolder private constructor()
