package app.support

/** Posted when a field is edited on the full-screen text entry, with the field's title and its text; the screen that asked for it shows it. */
class FieldUpdatedEvent(val title: String?, val note: String?)
