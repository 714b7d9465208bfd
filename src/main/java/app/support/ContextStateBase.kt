package app.support

/**
 * The events the top-up amount screens send to TopUpConfigViewModel.
 */
abstract class ContextStateBase
