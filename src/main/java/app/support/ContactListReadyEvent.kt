package app.support

/** Tells the screens that list service lines or contacts that the device contact list is ready. */
class ContactListReadyEvent
