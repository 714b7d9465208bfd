package app.support

/**
 * Abstract; its subclasses (WalletActionItem and the Java singleton DefaultSentinel) are declared
 * in this package.
 */
abstract class SealedBase4
