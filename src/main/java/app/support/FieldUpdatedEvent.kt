package app.support

/** Posted when the note is edited on the full-screen text entry; the screen that asked for it shows it. */
class FieldUpdatedEvent(val note: String?)
