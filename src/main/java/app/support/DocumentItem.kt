/*
 * A sealed root with no members of its own, extending RemittanceAdditionalInfoNationalIdEvent; its
 * direct subclasses must sit in this package and module.
 */
package app.support

sealed class DocumentItem : RemittanceAdditionalInfoNationalIdEvent()
