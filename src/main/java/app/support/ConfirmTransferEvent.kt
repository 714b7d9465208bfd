package app.support

/**
 * The summary screen's confirm tap (DowngradedLocalTransferSummaryFragment): its view model
 * confirms the local transfer on it.
 */
object ConfirmTransferEvent : AbstractNonInstantiable()
