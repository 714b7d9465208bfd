package app.support

/** Posted on the default bus when the user approves the terms and conditions screen. */
class TermsApprovedEvent
