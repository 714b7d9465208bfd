package app.support

/**
 * Abstract with a protected constructor, so only its subclasses can be made.
 */
abstract class ExceedTriesNumberEvent {
    // Prevents instantiation
    // Protected constructor with no body
    protected constructor()
}

/** The exceed-tries screen's one event: start the countdown (ExceedTriesNumberViewModel.onEvent). */
object NoneSentinel : ExceedTriesNumberEvent()
