package app.support

/**
 * The navigation actions under the name the screens call them by (openIndexDetails, openIndexedTarget, ...).
 */
typealias ActionFactory = NavDirectionsProvider
