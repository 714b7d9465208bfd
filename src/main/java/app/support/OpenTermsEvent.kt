package app.support

/**
 * Asks the host to open the terms and conditions page at this address; the terms screen answers
 * with TermsApprovedEvent once the user approves.
 */
class OpenTermsEvent(val url: String?)
