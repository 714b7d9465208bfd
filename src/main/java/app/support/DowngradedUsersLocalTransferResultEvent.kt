package app.support

/**
 * Abstract; its subclasses (Java singletons among them) are declared in this package.
 */
abstract class DowngradedUsersLocalTransferResultEvent
