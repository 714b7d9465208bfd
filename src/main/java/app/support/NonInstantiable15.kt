package app.support

/**
 * Abstract with a private constructor, so only code inside this body can extend it.
 */
abstract class NonInstantiable15 {
    // Prevents instantiation
    // Private constructor with no body
    private constructor()
}
