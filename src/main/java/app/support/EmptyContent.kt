package app.support

/**
 * The survey screen's request to reopen the ticket (chosen in the not-satisfied dialog): the view
 * model answers with the reopen form.
 */
object EmptyContent : AbstractHelper2()
