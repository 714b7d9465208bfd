package app.support

/**
 * The base of the downgraded users' contact list events (ItemList, sent by
 * DownGradedUsersContactsFragment to its view model).
 */
abstract class DownGradedUsersContactsEvent
