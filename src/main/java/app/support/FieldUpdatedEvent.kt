package app.support

/**
 * Posted when a field is edited on the full-screen text entry: the field's name and its new text;
 * the screen that asked for it shows it.
 */
class FieldUpdatedEvent(val fieldName: String?, val note: String?)
