package app.support

/** The view-binding delegates of the fragments: the callers name FragmentFactory this way. */
typealias BindingDelegates = FragmentFactory
