/*
 * Declares one read-only property exposing a contacts repository to implementers.
 */
package app.support

interface ItemDetailsProvider {
    val details: ContactsRepository
}
