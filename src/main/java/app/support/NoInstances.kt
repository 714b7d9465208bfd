package app.support

/** Base type that cannot be instantiated directly. */
abstract class NoInstances protected constructor()
