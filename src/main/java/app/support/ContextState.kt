package app.support

/** The top-up amount screens' "load the configuration" event (TopUpConfigViewModel.onEvent). */
object ContextState : UtilityBase()
