package app.support

/**
 * The confirmation screen's word that it has acted on a contact-transfer result, so the view model
 * resets the confirm status.
 */
object ContactTransferHandled : BaseHelper()
